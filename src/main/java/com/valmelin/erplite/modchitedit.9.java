package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class modchitedit {
    private static modchitedit mostCurrent = new modchitedit();

    // Quotes a text value as an SQL string literal, doubling embedded single quotes
    private static String sqlLiteral(String value) {
        // A null value becomes the text 'null', not SQL NULL.
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    public static boolean _subchitsave02_groupsql(BA ba, String _value_manRef, double _value_subtotal, double _value_tax, double _value_grand_total) throws Exception {
        // The flag is cleared before any early return, so a save that stops early always leaves it
        // false. It becomes true only when a previous-balance change is applied below.
        main._gblbool묶음수정원본_전잔액변동존재 = false;

        // Count the filled item rows and remember the first item's text for the description
        int lastRow = frminput._itemlists[0].getSize() - 1;
        String firstItem = "";
        int itemCount = 0;
        for (int row = 0; row <= lastRow; row++) {
            List names = frminput._itemlists[0];
            if (!names.Get(row).equals("")) {
                itemCount++;
                vb._val(ba, BA.ObjectToString(frminput._itemlists[1].Get(row)));
                if (itemCount == 1) {
                    firstItem = vb._trimtext(ba, BA.ObjectToString(frminput._itemlists[0].Get(row)));
                }
            }
        }
        String description = _subchit01_jukyo(ba, itemCount, firstItem);
        String chitDate = frminput._chitdate;

        // A bundle edit keeps the original chit number, otherwise a new one is fetched
        if (frminput._isbundleedit) {
            frminput._chitnumber = main._gblstr묶음수정원본_번호;
        } else {
            frminput._chitnumber = _getnewchitnumber(ba, main._customer);
            // Getting this marker string back aborts the save before anything is queued.
            if (frminput._chitnumber.equals("\uc5f0\uacb0\uc548\ub428")) {
                return false;
            }
        }
        String chitNumber = frminput._chitnumber;
        // An empty chit number aborts before the insert is queued.
        if (chitNumber.equals("")) {
            return false;
        }
        String customer = main._customer;
        String paidBy = frminput._locstr결재수단_외상현금카은어무;
        String account = main._account;
        double itemCountValue = itemCount;

        // Sales and returns-out count as deposits, purchases and returns-in as withdrawals
        int accountIndex = BA.switchObjectToInt(main._account,
                modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출,
                modcomm._gblstr영어계정_매입, modcomm._gblstr영어계정_반입);
        double deposit;
        double balance;
        double withdrawal;
        double previousBalance;
        // Accounts at index 0 and 1 record the paid amount as a deposit. Those at index 2 and 3
        // record it as a withdrawal, with both balances negated. Any other account leaves all four
        // values at zero. For example, with total 100, discount 10 and paid 30, the balance is 60
        // for index 0 or 1 and -60 for index 2 or 3.
        if (accountIndex != 0 && accountIndex != 1) {
            if (accountIndex != 2 && accountIndex != 3) {
                deposit = 0.0;
                balance = 0.0;
                withdrawal = 0.0;
                previousBalance = 0.0;
            } else {
                withdrawal = frminput._paidamount;
                previousBalance = frminput._previousbalance * -1.0;
                balance = (frminput._totalamount - frminput._discount - frminput._paidamount) * -1.0;
                deposit = 0.0;
            }
        } else {
            deposit = frminput._paidamount;
            previousBalance = frminput._previousbalance;
            balance = frminput._totalamount - frminput._discount - frminput._paidamount;
            withdrawal = 0.0;
        }

        // Take any change of the customer's previous balance into the new balance
        double balanceChange;
        if (main._editmode.equals("\ucd94\uac00")) {
            String previousBalanceText = _getpreviousbalance(ba, main._customer);
            if (previousBalanceText.equals("\uc5f0\uacb0\uc548\ub428")) {
                return false;
            }
            // The freshly fetched previous balance is compared with the one shown on the form. The
            // difference moves both balances. For example, a form value of 500 and a fetched value
            // of 520 give a change of 20, so a balance of 60 becomes 80.
            balanceChange = vb._val(ba, previousBalanceText) - previousBalance;
            if (balanceChange != 0.0) {
                main._gblbool묶음수정원본_전잔액변동존재 = true;
                previousBalance += balanceChange;
                balance += balanceChange;
            }
        } else {
            // In other edit modes the change is the checked value minus the stored original. If
            // the two are equal, nothing is added.
            double checkedBalance = main._gbldbl묶음수정원본_전잔액변동검사;
            if (checkedBalance != main._gbldbl묶음수정원본_전잔액) {
                balanceChange = checkedBalance - main._gbldbl묶음수정원본_전잔액;
            } else {
                balanceChange = 0.0;
            }
            if (balanceChange != 0.0) {
                main._gblbool묶음수정원본_전잔액변동존재 = true;
                previousBalance += balanceChange;
                balance += balanceChange;
            }
        }
        // This is set before the insert, so it keeps the new value even if the save then fails.
        main._balancetext = vb._formatnumber(ba, BA.NumberToString(balance));
        double discount = frminput._discount;
        String remark = frminput._remark;

        double setOff;
        // A set-off exists only when the previous balance is negative. With a positive total it
        // offsets the whole negative balance, so -50 gives 50. Otherwise the form's set-off amount
        // is used.
        if (frminput._previousbalance < 0.0) {
            if (frminput._totalamount <= 0.0) {
                setOff = frminput._setoffamount;
            } else {
                setOff = -1.0 * frminput._previousbalance;
            }
        } else {
            setOff = 0.0;
        }

        String savedDate = vb._getdate(ba);
        String savedTime = vb._gettime(ba);
        String savedDateTime = savedDate + " " + savedTime + " ("
                + vb._getweekday(ba)
                + ")";
        String customerOrderNumber = customer + " " + _value_manRef;
        String taxInclude = modcomm._gblreg거래_단가영세별도포함.equals("\ud3ec\ud568") ? "TaxInclude" : "";

        // Split the received amount of a sale into cash and card
        int saleIndex = BA.switchObjectToInt(main._account,
                modcomm._gblstr영어계정_매출, modcomm._gblstr영어계정_반출);
        double payCash;
        double payCard;
        double payReceived;
        // Only accounts at index 0 or 1 split the deposit into cash or card. Any other payment
        // method stores zero for all three.
        if (saleIndex == 0 || saleIndex == 1) {
            int payIndex = BA.switchObjectToInt(paidBy,
                    modcomm._gblstr영어결재_현금, modcomm._gblstr영어결재_카드);
            if (payIndex == 0) {
                payCash = deposit;
                payReceived = payCash;
                payCard = 0.0;
            } else if (payIndex == 1) {
                payCard = deposit;
                payReceived = payCard;
                payCash = 0.0;
            } else {
                payCash = 0.0;
                payCard = 0.0;
                payReceived = 0.0;
            }
        } else {
            payCash = 0.0;
            payCard = 0.0;
            payReceived = 0.0;
        }

        // Each amount is stored as the number parsed back from its _formatnumber text, not the raw
        // double.
        double subTotalValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(_value_subtotal)));
        double taxValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(_value_tax)));
        double totalValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(_value_grand_total)));
        double depositValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(deposit)));
        double withdrawalValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(withdrawal)));
        double previousBalanceValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(previousBalance)));
        double balanceValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(balance)));
        double discountValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(discount)));
        double setOffValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(setOff)));
        double payCashValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(payCash)));
        double payCardValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(payCard)));
        double payReceivedValue = vb._val(ba, vb._formatnumber(ba, BA.NumberToString(payReceived)));

        // Columns and values are paired by position, 25 each. Adding or moving one requires the
        // same change in the value list below.
        String columns = "FDate,FOrderNumber,FOrderSerial,FCustomer,FDescription,FPaidBy,FAccount,"
                + "FNumberOfItem,FSubTotal,FTax,FTotal,FDeposit,FWithdrawal,FPreviousBalance,FBalance,FDiscount,"
                + "FRemark,FSetOff,FSavedDateTime,FCustomer_OrderNumber,FTaxInclude,FPayCash,FPayCard,FPayReceived,FPayChange";
        String values = sqlLiteral(chitDate) + ",";
        values = values + sqlLiteral(_value_manRef) + ",";
        values = values + sqlLiteral(chitNumber) + ",";
        values = values + sqlLiteral(customer) + ",";
        values = values + sqlLiteral(description) + ",";
        values = values + sqlLiteral(paidBy) + ",";
        values = values + sqlLiteral(account) + ",";
        values = values + BA.NumberToString(itemCountValue) + ",";
        values = values + BA.NumberToString(subTotalValue) + ",";
        values = values + BA.NumberToString(taxValue) + ",";
        values = values + BA.NumberToString(totalValue) + ",";
        values = values + BA.NumberToString(depositValue) + ",";
        values = values + BA.NumberToString(withdrawalValue) + ",";
        values = values + BA.NumberToString(previousBalanceValue) + ",";
        values = values + BA.NumberToString(balanceValue) + ",";
        values = values + BA.NumberToString(discountValue) + ",";
        values = values + sqlLiteral(remark) + ",";
        values = values + BA.NumberToString(setOffValue) + ",";
        values = values + sqlLiteral(savedDateTime) + ",";
        values = values + sqlLiteral(customerOrderNumber) + ",";
        values = values + sqlLiteral(taxInclude) + ",";
        values = values + BA.NumberToString(payCashValue) + ",";
        values = values + BA.NumberToString(payCardValue) + ",";
        values = values + BA.NumberToString(payReceivedValue) + ",";
        // FPayChange is always stored as 0.
        values = values + BA.NumberToString(0.0) + ",";
        // Drop the trailing comma of the value list
        String insertSql = "Insert Into TOrderSheet (" + columns + ") Values ("
                + vb._left(ba, values, vb._len(ba, values) - 1L) + ")";
        main._sqllist.Add(insertSql);
        // The history entry is written only after the insert succeeds. A failure returns false
        // without it.
        if (!_executesqllist(ba)) {
            return false;
        }

        // An edited chit also gets an entry in the edit history
        if (main._editmode.equals("\uc218\uc815")) {
            String historyTable = modcomm._gblstr영어수정이력테이블_전표;
            String editKind = modcomm._gblstr영어이력편집구분_수정후;
            String today = vb._getdate(ba);
            int daysSinceChit = vb._daysbetween(ba, today, vb._convertdate(ba, chitDate));
            if (!_savehistory(ba,
                    historyTable, "", editKind, daysSinceChit, chitDate,
                    main._customer,
                    account, paidBy, (int) itemCountValue, description, totalValue, depositValue, withdrawalValue, discountValue, remark.trim(), _value_manRef, _value_manRef, "01")) {
                return false;
            }
        }
        return true;
    }
}
