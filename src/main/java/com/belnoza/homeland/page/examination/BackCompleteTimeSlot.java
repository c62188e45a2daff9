/*
 * Holds one time slot for ExaminationHjBackCompleteActivity as a name and an integer id; only the
 * name can be read back, the id is only set.
 */
package com.belnoza.homeland.page.examination;

public class BackCompleteTimeSlot {

    final ExaminationHjBackCompleteActivity activity;

    private String name;

    private Integer id;

    public BackCompleteTimeSlot(ExaminationHjBackCompleteActivity activity) {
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
