package com.taltaro.meaozamaa;

public class Data {
    String subject;
    /**
     * Passed to TextView.setText(int), so it must be a non-null string resource id.
     */
    private Integer part;
    private Integer text;




    public Data(String subject, Integer part, Integer text) {
        this.subject = subject;
        this.part = part;
        this.text = text;
    }

    public String getSubject() {
        return subject;
    }



    public Integer getPart() {
        return part;
    }

    public Integer getText() {
        return text;
    }
}
