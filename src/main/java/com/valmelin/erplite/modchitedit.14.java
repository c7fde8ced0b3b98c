package com.valmelin.erplite;
import anywheresoftware.b4a.BA;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

    /**
     * Doubles each single quote so the value stays inside one quoted SQL literal. Null is returned
     * unchanged.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Books the payment side of a chit by queuing SQL on main.items and checking isSaveOk after
     * each statement. Returns false as soon as the balance lookup reports 연결안됨 or a save fails, so
     * later rows are never queued. Credit, free and unmatched pay types book nothing and return
     * true.
     */
    public static boolean _subchitsave06_ipchulgum(BA ba, String selectedTransactionGuid) throws Exception {
        // A credit chit moves no money yet, so there is nothing to book and it counts as success.
        if (frminput.payType.equals(modcomm._gblstr영어결재_외상)) return true;

        String recordDate = frminput.recordDate;
        String customer = main.chitNo;
        String description = frminput.description;
        double amount = frminput.amount;
        // This guid is written into the new TCashBook row. The Update that follows finds that row
        // again by FGuid.
        String accountGuid = modcomm.newGuid(ba);

        // A value matching none of the four payment kinds falls to default and books nothing.
        switch (BA.switchObjectToInt(frminput._locstr결재수단_외상현금카은어무, modcomm._gblstr영어결재_현금, modcomm._gblstr영어결재_카드, modcomm._gblstr영어결재_은행, modcomm._gblstr영어결재_무상)) {
            case 0: {
                // Cash: one cash book entry
                String cols1;
                if (BA.switchObjectToInt(main.chitName, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FDeposit,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                else
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FWithdrawal,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                String cBankKind = modcomm._gblstr영어결재_현금;
                String accountCategory;
                String accountName;
                String capLang;
                // Only these six chit names fill the account fields and FSource. Any other name
                // writes empty strings.
                if (BA.switchObjectToInt(main.chitName, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금,
                        modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입, modcomm._gblstr영어계정_지급) >= 0) {
                    accountCategory = main.chitName;
                    accountName = main.chitName;
                    capLang = main.chitName + "-" + modcomm._gblstr영어결재_현금;
                } else {
                    accountCategory = "";
                    accountName = "";
                    capLang = "";
                }
                // FSource is capped at 80 characters before it is written.
                if (capLang.length() > 80) capLang = vb.truncate(ba, capLang, 80L);
                // Values must stay in the same order and count as cols1, which has 13.
                // FDate_Serial goes in empty because its value depends on FCashBookID, which
                // exists only after the insert.
                String vals1 = "'" + sqlText(recordDate) + "',";
                vals1 = vals1 + "'" + sqlText(customer) + "',";
                vals1 = vals1 + "'" + sqlText(description) + "',";
                vals1 = vals1 + "'Y',";
                vals1 = vals1 + "'" + sqlText(cBankKind) + "',";
                vals1 = vals1 + "'" + sqlText(accountCategory) + "',";
                vals1 = vals1 + "'" + sqlText(accountName) + "',";
                vals1 = vals1 + BA.NumberToString(amount) + ",";
                vals1 = vals1 + "'" + sqlText(capLang) + "',";
                vals1 = vals1 + "'" + sqlText(selectedTransactionGuid) + "',";
                vals1 = vals1 + "'',";
                vals1 = vals1 + "'Auto',";
                vals1 = vals1 + "'" + sqlText(accountGuid) + "'";
                // The running balance is read before the insert. 연결안됨 aborts before anything is
                // queued.
                String result = moddb._subbankjanak_ing(ba, main.mode, recordDate, cBankKind, accountGuid);
                if (result.equals("연결안됨")) return false;
                double cBankTotal;
                if (BA.switchObjectToInt(main.chitName, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    cBankTotal = vb.parseAmount(ba, result) + amount;
                else
                    cBankTotal = vb.parseAmount(ba, result) - amount;
                // The insert must be saved before the Update, because the Update locates the row
                // by FGuid and reads its new FCashBookID.
                String sql = "Insert Into TCashBook (" + cols1 + ") Values (" + vals1 + ")";
                main.items.Add(sql);
                if (!isSaveOk(ba)) return false;
                // The serial is the date, a space, then the id left-padded to 7 digits. For
                // example, FCashBookID 42 becomes 0000042. The balance is also stored on the new
                // row here.
                sql = "Update TCashBook Set FDate_Serial = strftime('%Y-%m-%d', '" + sqlText(recordDate) + "') || ' ' || substr('0000000' || FCashBookID, -7, 7),FBalance = " + BA.NumberToString(cBankTotal) +
                        " Where FGuid = '" + sqlText(accountGuid) + "'";
                main.items.Add(sql);
                if (!isSaveOk(ba)) return false;
                // History is written only in 수정 mode, and its result becomes the return value. In
                // other modes the method returns true.
                return !main.mode.equals("수정") || _subchitedit07_historysave(ba, "금전출납", "전표_현금", "수정후", selectedTransactionGuid);
            }
            case 1: {
                // Card: credit card entry, then the net deposit into the cash book
                if (!_subcardinfo_ing(ba, frminput._locstr결재형식_카드은행어음세부회사)) return false;
                String cardDate = frminput.recordDate;
                String cardCustomer = main.chitNo;
                String cardName = frminput._locstr결재형식_카드은행어음세부회사;
                String remark;
                // FRemark is capped at 50 characters. The cash book description is not capped.
                if (vb.textLength(ba, description) > 50L)
                    remark = vb.truncate(ba, description, 50L);
                else
                    remark = description;
                double cardAmount = frminput._locdbl결재형식_카드은행어음금액;
                String depositBankBook = main.cardBankBook;
                double feeRatio = main.feeRate;
                vb.mid(ba, frminput.recordDate, 6, 5).replace("-", "");
                String depositDate = vb.padLeft(ba, frminput.recordDate, (int) main.cardSettleDays);
                // When the first computed deposit date equals moddb.okStatus, it is recomputed
                // with one more settle day.
                if (vb.trimText(ba, depositDate).equals(moddb.okStatus))
                    depositDate = vb.padLeft(ba, frminput.recordDate, (int) (main.cardSettleDays + 1.0));
                // main.feeRate is a percent. 2.5 becomes 0.025, so a 10000 card amount gives a fee
                // of 250 and a net of 9750, before rounding.
                double feeRate = vb.roundTo(ba, main.feeRate / 100.0);
                double fee = vb.toNumber(ba, BA.NumberToString(vb.roundTo(ba, feeRate * frminput._locdbl결재형식_카드은행어음금액)));
                double netDeposit = frminput._locdbl결재형식_카드은행어음금액 - fee;
                String cols2 = "FDate,FCustomer,FCardTypeOrName,FCardNumber,FCardAmount,FTerm,FDepositBankBook,FRemark,FFeeRatio,FFee,FDeposit,FOrderNumber,FDepositDate";
                String vals2 = "'" + sqlText(cardDate) + "',";
                vals2 = vals2 + "'" + sqlText(cardCustomer) + "',";
                vals2 = vals2 + "'" + sqlText(cardName) + "',";
                vals2 = vals2 + "'',";
                vals2 = vals2 + BA.NumberToString(cardAmount) + ",";
                vals2 = vals2 + BA.NumberToString(0.0) + ",";
                vals2 = vals2 + "'" + sqlText(depositBankBook) + "',";
                vals2 = vals2 + "'" + sqlText(remark) + "',";
                // FFeeRatio stores the percent as given, not the divided rate.
                vals2 = vals2 + BA.NumberToString(feeRatio) + ",";
                vals2 = vals2 + BA.NumberToString(fee) + ",";
                vals2 = vals2 + BA.NumberToString(netDeposit) + ",";
                vals2 = vals2 + "'" + sqlText(selectedTransactionGuid) + "',";
                vals2 = vals2 + "'" + sqlText(depositDate) + "'";
                String sql = "Insert Into TCreditCard (" + cols2 + ") Values (" + vals2 + ")";
                main.items.Add(sql);
                // The card row and its 수정 history are saved before the cash book deposit. A
                // failure there leaves no deposit row.
                if (!isSaveOk(ba)) return false;
                if (main.mode.equals("수정") && !_subchitedit07_historysave(ba, "신용카드", "전표_신용카드", "수정후", selectedTransactionGuid)) return false;

                // The card settlement is always booked as a deposit, with FisCashYN set to N, on
                // main.cardBankBook, dated depositDate.
                String cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FDeposit,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                // The Update below replaces this serial with one built from recordDate.
                String dateSerial = depositDate + " ";
                String cBankKind = main.cardBankBook;
                String accountCategory = modcomm._gblstr영어계정_매출;
                String accountName = modcomm._gblstr영어계정_매출;
                String capLang = modcomm._gblstr영어계정_매출 + "-" + modcomm._gblstr영어결재_카드 + " : " + customer;
                if (capLang.length() > 80) capLang = vb.truncate(ba, capLang, 80L);
                String vals1 = "'" + sqlText(depositDate) + "',";
                vals1 = vals1 + "'" + sqlText(customer) + "',";
                vals1 = vals1 + "'" + sqlText(description) + "',";
                vals1 = vals1 + "'N',";
                vals1 = vals1 + "'" + sqlText(cBankKind) + "',";
                vals1 = vals1 + "'" + sqlText(accountCategory) + "',";
                vals1 = vals1 + "'" + sqlText(accountName) + "',";
                vals1 = vals1 + BA.NumberToString(netDeposit) + ",";
                vals1 = vals1 + "'" + sqlText(capLang) + "',";
                vals1 = vals1 + "'" + sqlText(selectedTransactionGuid) + "',";
                vals1 = vals1 + "'" + sqlText(dateSerial) + "',";
                vals1 = vals1 + "'Auto',";
                vals1 = vals1 + "'" + sqlText(accountGuid) + "',";
                // drop the trailing comma
                vals1 = vb.truncate(ba, vals1, vb.textLength(ba, vals1) - 1L);
                String result = moddb._subbankjanak_ing(ba, main.mode, depositDate, cBankKind, accountGuid);
                if (result.equals("연결안됨")) return false;
                double cBankTotal = vb.parseAmount(ba, result) + amount;
                sql = "Insert Into TCashBook (" + cols1 + ") Values (" + vals1 + ")";
                main.items.Add(sql);
                if (!isSaveOk(ba)) return false;
                sql = "Update TCashBook Set FDate_Serial = strftime('%Y-%m-%d', '" + sqlText(recordDate) + "') || ' ' || substr('0000000' || FCashBookID, -7, 7),FBalance = " + BA.NumberToString(cBankTotal) +
                        " Where FGuid = '" + sqlText(accountGuid) + "'";
                main.items.Add(sql);
                if (!isSaveOk(ba)) return false;
                return !main.mode.equals("수정") || _subchitedit07_historysave(ba, "금전출납", "전표_신용카드", "수정후", selectedTransactionGuid);
            }
            case 2: {
                // Bank: one bank book entry
                String cols1;
                if (BA.switchObjectToInt(main.chitName, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FDeposit,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                else
                    cols1 = "FDate,FCustomer,FDescription,FisCashYN,FBankBook_Name,FAccount_Category,FAccount_Name,FWithdrawal,FSource,FOrderNumber,FDate_Serial,FisAuto,FGuid";
                String cBankKind = frminput._locstr결재형식_카드은행어음세부회사;
                String accountCategory;
                String accountName;
                String capLang;
                if (BA.switchObjectToInt(main.chitName, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금,
                        modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입, modcomm._gblstr영어계정_지급) >= 0) {
                    accountCategory = main.chitName;
                    accountName = main.chitName;
                    // The bank FSource also carries the customer text from _sublang_gconsumer, and
                    // the 80-character cap applies after it is appended.
                    capLang = main.chitName + "-" + modcomm._gblstr영어결재_은행 + " : " + modcomm._sublang_gconsumer(ba, main.chitNo);
                } else {
                    accountCategory = "";
                    accountName = "";
                    capLang = "";
                }
                if (capLang.length() > 80) capLang = vb.truncate(ba, capLang, 80L);
                String vals1 = "'" + sqlText(recordDate) + "',";
                vals1 = vals1 + "'" + sqlText(customer) + "',";
                vals1 = vals1 + "'" + sqlText(description) + "',";
                vals1 = vals1 + "'N',";
                vals1 = vals1 + "'" + sqlText(cBankKind) + "',";
                vals1 = vals1 + "'" + sqlText(accountCategory) + "',";
                vals1 = vals1 + "'" + sqlText(accountName) + "',";
                vals1 = vals1 + BA.NumberToString(amount) + ",";
                vals1 = vals1 + "'" + sqlText(capLang) + "',";
                vals1 = vals1 + "'" + sqlText(selectedTransactionGuid) + "',";
                vals1 = vals1 + "'',";
                vals1 = vals1 + "'Auto',";
                vals1 = vals1 + "'" + sqlText(accountGuid) + "',";
                // drop the trailing comma
                vals1 = vb.truncate(ba, vals1, vb.textLength(ba, vals1) - 1L);
                String result = moddb._subbankjanak_ing(ba, main.mode, recordDate, cBankKind, accountGuid);
                if (result.equals("연결안됨")) return false;
                double cBankTotal;
                if (BA.switchObjectToInt(main.chitName, modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출, modcomm._gblstr영어계정_수금) >= 0)
                    cBankTotal = vb.parseAmount(ba, result) + amount;
                else
                    cBankTotal = vb.parseAmount(ba, result) - amount;
                String sql = "Insert Into TCashBook (" + cols1 + ") Values (" + vals1 + ")";
                main.items.Add(sql);
                if (!isSaveOk(ba)) return false;
                sql = "Update TCashBook Set FDate_Serial = strftime('%Y-%m-%d', '" + sqlText(recordDate) + "') || ' ' || substr('0000000' || FCashBookID, -7, 7),FBalance = " + BA.NumberToString(cBankTotal) +
                        " Where FGuid = '" + sqlText(accountGuid) + "'";
                main.items.Add(sql);
                if (!isSaveOk(ba)) return false;
                return !main.mode.equals("수정") || _subchitedit07_historysave(ba, "금전출납", "전표_은행", "수정후", selectedTransactionGuid);
            }
            case 3:
                // Free of charge: no amount is booked
                if (frminput.amount != 0.0) frminput.amount = 0.0;
                frminput.cashFlag = frminput.cashValue;
                return true;
            default:
                return true;
        }
    }
}
