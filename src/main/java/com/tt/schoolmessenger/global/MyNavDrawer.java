/*
 * Declares an empty class with no fields or methods.
 */
package com.tt.schoolmessenger.global;

public class MyNavDrawer {
}
