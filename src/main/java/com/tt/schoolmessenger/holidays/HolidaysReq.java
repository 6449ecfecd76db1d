package com.tt.schoolmessenger.holidays;

import com.tt.schoolmessenger.utils.HelperMethods;

public class HolidaysReq {
    String school_id = "7";
    String auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id);
}
