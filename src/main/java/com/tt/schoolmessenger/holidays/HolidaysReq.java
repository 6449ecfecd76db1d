/*
 * Request body carrying the school id and an MD5 token built from a fixed string plus that id.
 */
package com.tt.schoolmessenger.holidays;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class HolidaysReq {
    String school_id = Constants.SCHOOL_ID;
    String auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id);
}
