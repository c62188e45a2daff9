/*
 * Wraps a list of examination dates, each an ExaminationDateEntity holding its date, ticket
 * counts, type, id and creation time as plain fields.
 */
package com.belnoza.homeland.bean;

import java.util.List;

public class CalendarData {

    /**
     * Null until setExaminationDate is called; the getter hands back the list itself, so edits
     * through it change this object.
     */
    private List<ExaminationDateEntity> examinationDate;

    public List<ExaminationDateEntity> getExaminationDate() {
        return examinationDate;
    }

    public void setExaminationDate(List<ExaminationDateEntity> examinationDate) {
        this.examinationDate = examinationDate;
    }

    /**
     * Static nested, so entries are created without an enclosing CalendarData instance.
     */
    public static class ExaminationDateEntity {

        private String createTime;
        /**
         * Shares the name examinationDate with the outer list field but is a single String date,
         * kept as unparsed text.
         */
        private String examinationDate;
        private int id;
        /**
         * remainingTicket and tickets are independent ints; nothing here keeps remainingTicket
         * within 0 to tickets, and both read 0 when unset.
         */
        private int remainingTicket;
        private int tickets;
        private int type;

        public String getCreateTime() {
            return createTime;
        }

        public String getExaminationDate() {
            return examinationDate;
        }

        public int getId() {
            return id;
        }

        public int getRemainingTicket() {
            return remainingTicket;
        }

        public int getTickets() {
            return tickets;
        }

        public int getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExaminationDate(String examinationDate) {
            this.examinationDate = examinationDate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRemainingTicket(int remainingTicket) {
            this.remainingTicket = remainingTicket;
        }

        public void setTickets(int tickets) {
            this.tickets = tickets;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
