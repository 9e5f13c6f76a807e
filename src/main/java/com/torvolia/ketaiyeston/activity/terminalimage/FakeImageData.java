/*
 * Declares an empty public class with no fields or methods.
 */
package com.torvolia.ketaiyeston.activity.terminalimage;

public class FakeImageData {
}
