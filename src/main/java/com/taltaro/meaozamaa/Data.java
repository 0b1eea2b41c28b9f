/*
 * Holds one list entry: a title string and two Integer values. The adapters show part1 as a string
 * resource id, and text1 is passed on to the detail screen.
 */
package com.taltaro.meaozamaa;

public class Data {
    String subject1;
    private Integer part1;
    private Integer text1;




    public Data(String subject, Integer part, Integer text) {
        subject1 = subject;
        part1 = part;
        text1 = text;
    }

    public String getSubject1() {
        return subject1;
    }



    public Integer getPart1() {
        return part1;
    }

    public Integer getText1() {
        return text1;
    }
}
