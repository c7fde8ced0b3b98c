package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

    public static boolean runUpdates(BA ba) throws Exception {
        main mainmenu = mostCurrent.mainMenu;
        if (main.items.getSize() > 0) {
            main mainmenu2 = mostCurrent.mainMenu;
            String[] testarray = new String[main.items.getSize()];
            Arrays.fill(testarray, "");
            main mainmenu3 = mostCurrent.mainMenu;
            int limit = main.items.getSize() - 1;
            int count = 0;
            // Collect the queued statements that pass the check; the queue is cleared afterwards.
            for (int i = 0; i <= limit; i++) {
                vb erpUtils = mostCurrent.erpUtils;
                main mainmenu4 = mostCurrent.mainMenu;
                if (vb.countDays(ba, BA.ObjectToString(main.items.Get(i))) > 5L) {
                    main mainmenu5 = mostCurrent.mainMenu;
                    testarray[count] = BA.ObjectToString(main.items.Get(i));
                    count++;
                }
            }
            main mainmenu6 = mostCurrent.mainMenu;
            main.items.Clear();
            if (count <= 0) {
                return false;
            }
            try {
                int i2 = count - 1;
                for (int i3 = 0; i3 <= i2; i3++) {
                    moddb moddb = mostCurrent.db;
                    moddb.sql.ExecNonQuery(testarray[i3]);
                }
                return true;
            } catch (Exception e) {
                (ba.processBA == null ? ba : ba.processBA).setLastException(e);
                Common.LogImpl("2195952666", Common.LastException(ba).getMessage(), 0);
                return false;
            }
        } else {
            return true;
        }
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static String getLastOrderDate(BA ba, String wheres) throws Exception {
        modcomm modComm = mostCurrent.modComm;
        new SQL.CursorWrapper();
        String orderDate = "";
        String qry = "Select FLastOrderDate From TCustomer Where" + modcomm._buildwhereclause(ba, wheres) + " Limit 1";
        SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb.sql.ExecQuery(qry));
        if (cur.getRowCount() > 0) {
            cur.setPosition(0);
            String orderDate2 = cur.GetString("FLastOrderDate");
            if (orderDate2 == null) {
                orderDate2 = "";
            }
            vb erpUtils = mostCurrent.erpUtils;
            if (!vb.cleanValue(ba, orderDate2).equals("NULL")) {
                orderDate = orderDate2;
            }
        }
        cur.Close();
        return orderDate;
    }
}
