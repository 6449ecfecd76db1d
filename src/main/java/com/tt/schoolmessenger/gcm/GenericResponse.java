package com.tt.schoolmessenger.gcm;

import com.tt.schoolmessenger.apis.ApiResponse;

/**
 * The server's answer to a call that returns no data: whether it succeeded, and its message.
 */
public class GenericResponse extends ApiResponse<Object> {
}
