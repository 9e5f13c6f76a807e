// Stand-in for the printer command library (ESC/POS side): only the on/off switch that label
// commands take.
package com.printer.command;

public class EscCommand {

    public enum ENABLE {
        ON("ON");

        final String value;

        ENABLE(String value) {
            this.value = value;
        }
    }
}
