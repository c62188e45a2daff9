/*
 * Holds one bookable time slot, a numeric id and a display name, built from the server's period
 * data; its name is what gets stored as the appointment time.
 */
package com.belnoza.homeland.page.examination;

public class TimeSlotItem {
    private Integer id;
    private String name;
    final ExaminationYjCompleteActivity activity;

    public TimeSlotItem(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    public String getName() {
        return this.name;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
