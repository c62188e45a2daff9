/*
 * One time slot for ExaminationHjCompleteActivity, holding an integer id and a display name. Only
 * the name can be read back, and it becomes the examination's appointment time.
 */
package com.belnoza.homeland.page.examination;

public class CompleteTimeSlot {

    final ExaminationHjCompleteActivity activity;

    private String name;

    private Integer id;

    public CompleteTimeSlot(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    public String getName() {
        return name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
