/*
 * Scratch test that splits "1,3:20" at the last colon, then prints "20", followed by "1" and "3"
 * from the comma-separated part.
 */
package com.torvolia.ease;

import org.junit.Test;

public class Testa {
    public static void main(String[] args){
    }

    @Test
    public void test() {
        String sddf = "1,3:20";
        // lastIndexOf picks the last colon, so only the text after the final colon is taken.
        int lastIndexOf = sddf.lastIndexOf(":");
        String s = sddf.substring(lastIndexOf + 1);
        String substring = sddf.substring(0, lastIndexOf);
        String[] split = substring.split(",");
        System.out.println(s);

        for (String aSplit : split) {
            System.out.println(aSplit);
        }

    }
}
