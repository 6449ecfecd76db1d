package com.tt.schoolmessenger.apis;

/**
 * What every call of Apis answers: whether it succeeded, the server's message and the call's
 * data. Some screens ask isSuccess(), others getSuccess().
 */
public class ApiResponse<T> {
    boolean success;
    String message;
    T parameters;

    public boolean isSuccess() {
        return success;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getParameters() {
        return parameters;
    }
}
