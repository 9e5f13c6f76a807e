package com.torvolia.ketaiyeston.util.lableprinter;

/** The command language a printer speaks: receipt (ESC), label (TSC) or CPCL. */
public enum PrinterCommand {
    ESC, TSC, CPCL
}
