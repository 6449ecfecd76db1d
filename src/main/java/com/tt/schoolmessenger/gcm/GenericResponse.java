package com.tt.schoolmessenger.gcm;

/**
 * The server's answer to a call that returns no data: whether it succeeded, and its message.
 */
public class GenericResponse {
    boolean success;
    String message;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
