package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

    public static String _subchit01_jukyo(BA ba, int i, String str) throws Exception {
        // Single quotes are stripped before the length check, so they do not count toward the
        // limit.
        str = str.replace("'", "");
        // Anything longer than 50 characters is cut to 47 plus "..." so the result is at most 50,
        // e.g. 60 characters become 47 + "...".
        if (mostCurrent.erpUtils.countChars(ba, str) > 50L) {
            str = mostCurrent.erpUtils.truncateText(ba, str, 47L) + "...";
        }
        // Trimming after truncation can leave the text shorter than 50.
        str = str.trim();
        mostCurrent.inputForm.inputText = str;
        return str;
    }

    public static boolean checkOrderBalance(BA ba) throws Exception {
        // Reset first so a failed lookup leaves the previous balance at 0 rather than a stale
        // value.
        mostCurrent.mainForm._gbldbl묶음수정원본_전잔액변동검사 = 0.0D;
        String sql = "Select FOrderID,FPreviousBalance From TOrderSheet Where FCustomer_OrderNumber = ? Limit 1";
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        boolean found = false;
        double orderID = 0.0D;
        // The customer order number is looked up as company and slip number joined by one space.
        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cursor,
                mostCurrent.dbModule.sql.ExecQuery2(sql,
                        new String[] { main._gblstr묶음수정원본_회사 + " " + main._gblstr묶음수정원본_전표번호 }));
        if (cursor.getRowCount() > 0) {
            cursor.setPosition(0);
            orderID = cursor.GetDouble("FOrderID");
            mostCurrent.mainForm._gbldbl묶음수정원본_전잔액변동검사 = cursor.GetDouble("FPreviousBalance");
            found = true;
        }
        cursor.Close();
        if (!found) {
            String msg = mostCurrent.dbModule.errorTitle + " " + mostCurrent.dbModule.errorDetail
                    + "\n" + mostCurrent.dbModule.companyLabel + ":" + mostCurrent.mainForm._gblstr묶음수정원본_회사
                    + "\n" + mostCurrent.dbModule.serialLabel + ":" + mostCurrent.mainForm._gblstr묶음수정원본_전표번호;
            mostCurrent.erpUtils.bankAddForm(ba, msg, mostCurrent.dbModule.dialogTitle);
            return false;
        } else if (mostCurrent.mainForm._gbldbl묶음수정원본_입력번호 != orderID) {
            String msg = mostCurrent.dbModule.errorTitle + " " + mostCurrent.dbModule.errorDetail
                    + "\n" + mostCurrent.dbModule.companyLabel + ":" + mostCurrent.mainForm._gblstr묶음수정원본_회사
                    + "\n" + mostCurrent.dbModule.serialLabel + ":" + BA.NumberToString(mostCurrent.mainForm._gbldbl묶음수정원본_입력번호)
                    + "\n" + mostCurrent.dbModule.serialLabel + ":" + BA.NumberToString(orderID);
            mostCurrent.erpUtils.bankAddForm(ba, msg, mostCurrent.dbModule.dialogTitle);
            return false;
        }
        return true;
    }

    public static String nextOrderSerial(BA ba, String customerName) throws Exception {
        String sql = "Select Max(FOrderSerial) From TOrderSheet Where FCustomer=?";
        SQL.CursorWrapper cursor = new SQL.CursorWrapper();
        cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(cursor,
                mostCurrent.dbModule.sql.ExecQuery2(sql, new String[] { customerName.trim() }));
        String orderSerialStr;
        if (cursor.getRowCount() > 0) {
            cursor.setPosition(0);
            orderSerialStr = cursor.GetString2(0);
            cursor.Close();
            double orderSerial = mostCurrent.erpUtils.parseSerial(ba, orderSerialStr);
            // Serials wrap around after six digits
            if (orderSerial > 999999.0D) orderSerial = 0.0D;
            // Pads to six digits, e.g. 41 gives "000042".
            return Common.NumberFormat2(orderSerial + 1.0D, 6, 0, 0, false);
        } else {
            cursor.Close();
            return "1";
        }
    }
}
