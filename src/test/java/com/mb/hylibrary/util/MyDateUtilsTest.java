package com.mb.hylibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;

/** The VIP end date (J19): the stored expiry, as the server writes it, plus twelve months. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MyDateUtilsTest {

    @Test
    public void vipExpiryMovesTwelveMonthsFromTheStoredDate() {
        // Twelve months from 2026/02/28 lands on 2027-02-28; dateFormat leaves out the time of
        // day.
        Date expiry = MyDateUtils.dateStringToDate("2026/02/28 10:30", MyDateUtils.dateTimeFormat2);
        Date end = MyDateUtils.addMonthWithDate(expiry, 12);
        assertEquals("2027-02-28", MyDateUtils.dateToDateString(end, MyDateUtils.dateFormat));
    }
}
