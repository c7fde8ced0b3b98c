package com.valmelin.erplite;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

/**
 * Builds the carry-forward statements for a new period. Nothing is written to the database here;
 * everything goes into main.pendingStatements.
 */
public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

    // Queues the statements that carry customer balances, bank and cash balances and product stock
    // forward to start_date. Returns false when a step fails.
    public static boolean rebuildLedgers(BA ba, String start_date, LabelWrapper label, ProgressBarWrapper progress) throws Exception {
        // The queue is emptied first, so a true return leaves only this run's statements in the
        // order added. A false return leaves whatever the earlier steps had queued.
        main.pendingStatements.Clear();
        List data;
        int max_cnt;
        int cnt;
        try {
            data = new List();
            data.Initialize();
            // Takes every distinct customer across all orders, not just earlier ones. A customer
            // with no order before start_date gets balance 0 below and no row.
            SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._gblcom.ExecQuery("Select Distinct FCustomer From TOrderSheet"));
            max_cnt = cur.getRowCount();
            cnt = 0;
            if (cur.getRowCount() > 0) {
                int last = cur.getRowCount() - 1;
                while (cnt <= last) {
                    cur.setPosition(cnt);
                    String str = cur.GetString("FCustomer");
                    if (str == null) {
                        str = "";
                    }
                    // Null and blank customer names are dropped, so they never get an opening
                    // order.
                    if (!str.trim().equals("")) {
                        data.Add(str);
                    }
                    cnt++;
                    // Progress is shown every 1000 rows, and DoEvents lets the screen repaint.
                    // With 2500 rows it updates at 1000 (40%) and 2000 (80%).
                    if (cnt % 1000 == 0) {
                        label.setText(BA.ObjectToCharSequence(BA.NumberToString(cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                        progress.setProgress((int) ((((double) cnt) / ((double) max_cnt)) * 100.0d));
                        Common.DoEvents();
                    }
                }
                // Only lists of 1000 rows or more ever touched the label, so only they are
                // finished at 100%.
                if (cnt > 999) {
                    label.setText(BA.ObjectToCharSequence(BA.NumberToString(max_cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                    progress.setProgress(100);
                    Common.DoEvents();
                }
            }
            cur.Close();
        } catch (Exception e5) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e5);
            Common.LogImpl("2197001270", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // Opening balance order for every customer with a non-zero balance before start_date
        try {
            // One timestamp is shared by every opening order queued in this run.
            String saved_time = vb.dateNow(ba) + " " + vb.timeNow(ba) + " (" + vb.dayNow(ba) + ")";
            max_cnt = data.getSize();
            int last = data.getSize() - 1;
            cnt = 0;
            while (cnt <= last) {
                String balance_text = BA.NumberToString(0);
                String cust = BA.ObjectToString(data.Get(cnt));
                String order_date;
                // FOrderNumber is compared as text against start_date with its dashes removed. An
                // order number that starts with those digits and goes on is not less, so orders on
                // start_date itself are excluded.
                SQL.CursorWrapper temp = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._gblcom.ExecQuery2("Select FDate, FBalance From TOrderSheet Where FCustomer = ? And FOrderNumber < ? Order By FCustomer_OrderNumber COLLATE UNICODE Desc Limit 1", new String[]{cust, start_date.replace("-", "")}));
                // With no earlier order, balance_text stays "0" and the customer is skipped.
                if (temp.getRowCount() > 0) {
                    temp.setPosition(0);
                    order_date = temp.GetString("FDate");
                    // The balance carried forward is FBalance of the last earlier order by
                    // FCustomer_OrderNumber.
                    balance_text = BA.NumberToString(temp.GetDouble("FBalance"));
                    if (order_date == null) {
                        order_date = "";
                    }
                } else {
                    order_date = "";
                }
                temp.Close();
                // The check compares text against the text of zero, so only an exactly zero
                // balance is skipped.
                if (!balance_text.equals(BA.NumberToString(0))) {
                    // Opening orders take start_date's digits plus "-0000000" as order number and
                    // "000000" as serial.
                    String key = start_date.replace("-", "") + "-0000000";
                    String pno = moddb._gblloss_on_process;
                    String pway = modcomm._gblstr영어결재_외상;
                    String account;
                    double subtotal_amt;
                    // A positive balance is booked under _gblstr영어계정_매출 and a negative one under
                    // _gblstr영어계정_매입. The subtotal is always the absolute value, so a balance of
                    // -150 gives subtotal 150 while FBalance stays -150.
                    if (Double.parseDouble(balance_text) > 0.0d) {
                        account = modcomm._gblstr영어계정_매출;
                        subtotal_amt = Double.parseDouble(balance_text);
                    } else {
                        account = modcomm._gblstr영어계정_매입;
                        subtotal_amt = -1.0d * Double.parseDouble(balance_text);
                    }
                    double balance_amt = Double.parseDouble(balance_text);
                    String cust_order_no = cust + " " + key;
                    // Single quotes are doubled because the value is spliced into SQL text.
                    String cust_sql = cust.replace("'", "''");
                    String cols = "FDate,FOrderNumber,FOrderSerial,FCustomer,FDescription,FPaidBy,FAccount,"
                            + "FSubTotal,FTax,FTotal,FDeposit,FWithdrawal,FPreviousBalance,FBalance,FDiscount,";
                    cols = cols + "FRemark,FSetOff,FSavedDateTime,FCustomer_OrderNumber,FTaxInclude,FPayCash,FPayCard,FPayReceived,FPayChange";
                    // Values are positional and must follow cols exactly, 24 in all. FRemark gets
                    // the date of the last earlier order, and FTaxInclude is left empty.
                    String vals = "'" + start_date + "',";
                    vals = vals + "'" + key + "',";
                    vals = vals + "'000000',";
                    vals = vals + "'" + cust_sql + "',";
                    vals = vals + "'" + pno + "',";
                    vals = vals + "'" + pway + "',";
                    vals = vals + "'" + account + "',";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(subtotal_amt)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(subtotal_amt)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(balance_amt)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + "'" + order_date + "',";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + "'" + saved_time + "',";
                    vals = vals + "'" + cust_order_no.replace("'", "''") + "',";
                    vals = vals + "'',";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(vb.roundAmount(ba, vb.parseAmount(ba, BA.NumberToString(0.0d)))) + ",";
                    vals = vals + BA.NumberToString(0.0d) + ",";
                    // The trailing comma is cut off before the values are closed
                    main.pendingStatements.Add("Insert Into TOrderSheet (" + cols + ") Values (" + vb.truncateText(ba, vals, vb.getTextLength(ba, vals) - 1L) + ")");
                }
                cnt++;
                if (cnt % 1000 == 0) {
                    label.setText(BA.ObjectToCharSequence(BA.NumberToString(cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                    progress.setProgress((int) ((((double) cnt) / ((double) max_cnt)) * 100.0d));
                    Common.DoEvents();
                }
            }
            if (cnt > 999) {
                label.setText(BA.ObjectToCharSequence(BA.NumberToString(max_cnt) + " / " + BA.NumberToString(max_cnt) + "\n" + moddb._gblprogress_footer));
                progress.setProgress(100);
                Common.DoEvents();
            }
        } catch (Exception e4) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e4);
            Common.LogImpl("2197001447", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        List banks;
        try {
            banks = new List();
            banks.Initialize();
            // Bank books are all names except 'Cash' with entries before start_date. Here FDate is
            // compared with start_date as given, dashes kept.
            SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._gblcom.ExecQuery2("Select Distinct FBankBook_Name From TCashBook Where (FBankBook_Name <> 'Cash') And (FDate < ?)", new String[]{start_date}));
            if (cur.getRowCount() > 0) {
                int last = cur.getRowCount() - 1;
                for (int i = 0; i <= last; i++) {
                    cur.setPosition(i);
                    String str5 = cur.GetString("FBankBook_Name");
                    if (str5 == null) {
                        str5 = "";
                    }
                    // Null and blank bank names are dropped.
                    if (!str5.trim().equals("")) {
                        banks.Add(str5);
                    }
                }
            }
            cur.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001474", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // The same date serial and guid go on every bank and cash opening entry in this run.
        String date_serial = start_date + " 0000000";
        String guid = modcomm.newGuid(ba);
        double withdrawal_amt;
        double deposit_amt;
        // Opening balance entry for every bank book
        try {
            if (banks.getSize() > 0) {
                int last = banks.getSize() - 1;
                withdrawal_amt = 0.0d;
                deposit_amt = 0.0d;
                for (int i = 0; i <= last; i++) {
                    SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._gblcom.ExecQuery2("Select Sum(FDeposit) As TOTREN1, Sum(FWithdrawal) As TOTREN2 From TCashBook Where FBankBook_Name=? And (FBankBook_Name <> 'Cash') And (FDate < ?)", new String[]{BA.ObjectToString(banks.Get(i)), start_date}));
                    if (cur.getRowCount() > 0) {
                        cur.setPosition(0);
                        // Opening balance is deposits minus withdrawals before start_date.
                        // Deposits of 1000 and withdrawals of 1200 give -200: withdrawal 200,
                        // FBalance -200.
                        double opening_bank_bal = cur.GetDouble2(0) - cur.GetDouble2(1);
                        // A book that nets to exactly zero gets no opening entry.
                        if (opening_bank_bal != 0.0d) {
                            String cols;
                            // Only one of FDeposit or FWithdrawal is named, chosen by sign. The
                            // value written at the matching branch below must use the same sign
                            // test, or the columns shift.
                            if (opening_bank_bal > 0.0d) {
                                cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                        + "FDeposit,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                                deposit_amt = opening_bank_bal;
                            } else {
                                cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                        + "FWithdrawal,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                                withdrawal_amt = opening_bank_bal * -1.0d;
                            }
                            String bank = BA.ObjectToString(banks.Get(i));
                            String category = moddb._gblcarryover_text;
                            String account_name = moddb._gblcarryover_text;
                            String source = moddb._gblcarryover_text;
                            // FSource is limited to 80 characters.
                            if (source.length() > 80) {
                                source = vb.truncateText(ba, source, 80L);
                            }
                            // Values follow cols by position, 14 in all. The last one has no
                            // trailing comma, so no cut is needed, unlike the order insert.
                            String vals = "'" + start_date + "',";
                            vals = vals + "'',";
                            vals = vals + "'',";
                            // 'N' marks a bank book entry; the cash entry below uses 'Y'.
                            vals = vals + "'N',";
                            vals = vals + "'" + bank.replace("'", "''") + "',";
                            vals = vals + "'" + category + "',";
                            vals = vals + "'" + account_name + "',";
                            if (opening_bank_bal > 0.0d) {
                                vals = vals + BA.NumberToString(deposit_amt) + ",";
                            } else {
                                vals = vals + BA.NumberToString(withdrawal_amt) + ",";
                            }
                            vals = vals + BA.NumberToString(opening_bank_bal) + ",";
                            vals = vals + "'" + source + "',";
                            vals = vals + "'',";
                            vals = vals + "'" + date_serial + "',";
                            vals = vals + "'Auto',";
                            vals = vals + "'" + guid + "'";
                            main.pendingStatements.Add("Insert Into TCashBook (" + cols + ") Values (" + vals + ")");
                        }
                    }
                    cur.Close();
                }
            } else {
                withdrawal_amt = 0.0d;
                deposit_amt = 0.0d;
            }
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001578", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // Opening balance entry for the cash book
        try {
            SQL.CursorWrapper cur = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._gblcom.ExecQuery2("Select Sum(FDeposit) As TOTREN1, Sum(FWithdrawal) As TOTREN2 From TCashBook Where (FBankBook_Name ='Cash') And (FDate < ?)", new String[]{start_date}));
            // An aggregate without Group By yields one row, so this branch always runs.
            if (cur.getRowCount() > 0) {
                cur.setPosition(0);
                double opening_cash_bal = cur.GetDouble2(0) - cur.GetDouble2(1);
                if (opening_cash_bal != 0.0d) {
                    String cols;
                    if (opening_cash_bal > 0.0d) {
                        cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                + "FDeposit,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                        deposit_amt = opening_cash_bal;
                    } else {
                        cols = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,"
                                + "FWithdrawal,FBalance,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                        withdrawal_amt = opening_cash_bal * -1.0d;
                    }
                    // The cash entry is written under _gblstr영어결재_현금, while the sums above select
                    // FBankBook_Name = 'Cash'.
                    String bank = modcomm._gblstr영어결재_현금;
                    String category = moddb._gblcarryover_text;
                    String account_name = moddb._gblcarryover_text;
                    String source = moddb._gblcarryover_text;
                    if (source.length() > 80) {
                        source = vb.truncateText(ba, source, 80L);
                    }
                    String vals = "'" + start_date + "',";
                    vals = vals + "'',";
                    vals = vals + "'',";
                    vals = vals + "'Y',";
                    vals = vals + "'" + bank + "',";
                    vals = vals + "'" + category + "',";
                    vals = vals + "'" + account_name + "',";
                    if (opening_cash_bal > 0.0d) {
                        vals = vals + BA.NumberToString(deposit_amt) + ",";
                    } else {
                        vals = vals + BA.NumberToString(withdrawal_amt) + ",";
                    }
                    vals = vals + BA.NumberToString(opening_cash_bal) + ",";
                    vals = vals + "'" + source + "',";
                    vals = vals + "'',";
                    vals = vals + "'" + date_serial + "',";
                    vals = vals + "'Auto',";
                    vals = vals + "'" + guid + "'";
                    main.pendingStatements.Add("Insert Into TCashBook (" + cols + ") Values (" + vals + ")");
                }
            }
            cur.Close();
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001647", Common.LastException(ba).getMessage(), 0);
            return false;
        }

        // Recalculates product stock from the order details before start_date
        try {
            String footer = moddb._gblcompany_name + " " + moddb._gblperiod_text;
            // Order matters. Stock is reset to the opening figure, then each earlier detail row
            // adjusts it, then the result becomes the new opening stock. Queuing the copy earlier
            // would store the unadjusted value.
            main.pendingStatements.Add("Update TProduct Set FRecalStock = FOpening_Stock");
            // Only details dated before start_date count. The ordering sets the sequence of queued
            // updates, not their total.
            SQL.CursorWrapper cur2 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), moddb._gblcom.ExecQuery2("Select FProductName, FQuantity, FAccount From TOrderDetail Where FDate < ? Order By FOrderNumberNserial", new String[]{start_date}));
            int max_cnt2 = cur2.getRowCount();
            if (max_cnt2 > 0) {
                int last = max_cnt2 - 1;
                int cnt2 = 0;
                while (cnt2 <= last) {
                    cur2.setPosition(cnt2);
                    String product = cur2.GetString("FProductName");
                    double d3 = cur2.GetDouble("FQuantity");
                    String dc = cur2.GetString("FAccount");
                    if (product == null) {
                        product = "";
                    }
                    if (dc == null) {
                        dc = "";
                    }
                    // Rows with a blank product name add no statement.
                    if (product.trim().length() > 0) {
                        String product_sql = product.replace("'", "''");
                        String cmd;
                        // An exact match on _gblstr영어계정_매출 or _gblstr영어계정_반출 subtracts the
                        // quantity, and _gblstr영어계정_매입 or _gblstr영어계정_반입 adds it. Selling 5 gives
                        // FRecalStock - 5.
                        switch (BA.switchObjectToInt(dc, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입)) {
                            case 0:
                            case 1:
                                cmd = "Update TProduct Set FRecalStock = FRecalStock - " + BA.NumberToString(d3) + " Where FProductName='" + product_sql + "'";
                                break;
                            case 2:
                            case 3:
                                cmd = "Update TProduct Set FRecalStock = FRecalStock + " + BA.NumberToString(d3) + " Where FProductName='" + product_sql + "'";
                                break;
                            default:
                                // The fallback matches the same four accounts ignoring case and
                                // surrounding spaces.
                                if (dc.trim().toLowerCase().equals(modcomm._gblstr영어계정_매출.toLowerCase()) || dc.trim().toLowerCase().equals(modcomm._gblstr영어계정_반출.toLowerCase())) {
                                    cmd = "Update TProduct Set FRecalStock = FRecalStock - " + BA.NumberToString(d3) + " Where FProductName='" + product_sql + "'";
                                } else if (dc.trim().toLowerCase().equals(modcomm._gblstr영어계정_매입.toLowerCase()) || dc.trim().toLowerCase().equals(modcomm._gblstr영어계정_반입.toLowerCase())) {
                                    cmd = "Update TProduct Set FRecalStock = FRecalStock + " + BA.NumberToString(d3) + " Where FProductName='" + product_sql + "'";
                                } else {
                                    // An account matching none of the four shows a message for
                                    // that row and queues nothing for it. Processing then
                                    // continues.
                                    Common.Msgbox(BA.ObjectToCharSequence(dc), BA.ObjectToCharSequence("UnKnown Account"), ba);
                                    cmd = "";
                                }
                                break;
                        }
                        if (!cmd.equals("")) {
                            main.pendingStatements.Add(cmd);
                        }
                    }
                    cnt2++;
                    if (cnt2 % 1000 == 0) {
                        label.setText(BA.ObjectToCharSequence(BA.NumberToString(cnt2) + " / " + BA.NumberToString(max_cnt2) + "\n" + footer));
                        progress.setProgress((int) ((((double) cnt2) / ((double) max_cnt2)) * 100.0d));
                        Common.DoEvents();
                    }
                }
                if (cnt2 > 999) {
                    label.setText(BA.ObjectToCharSequence(BA.NumberToString(max_cnt2) + " / " + BA.NumberToString(max_cnt2) + "\n" + footer));
                    progress.setProgress(100);
                    Common.DoEvents();
                }
            }
            cur2.Close();
            // Queued last so it runs after every stock adjustment above.
            main.pendingStatements.Add("Update TProduct Set FOpening_Stock = FRecalStock");
            // True is returned only after all five steps have queued their statements.
            return true;
        } catch (Exception e) {
            (ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("2197001744", Common.LastException(ba).getMessage(), 0);
            // Only a failure in the stock step also shows a toast; the earlier steps just log and
            // return false.
            Common.ToastMessageShow(BA.ObjectToCharSequence(moddb._gblerror_title + "\n" + moddb._gblcompany_name + " " + moddb._gblperiod_text), true);
            return false;
        }
    }
}
