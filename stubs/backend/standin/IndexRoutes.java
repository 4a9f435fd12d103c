// Stand-in backend (see Backend): the endpoints of the app's Index part (home tab): the bank
// card, the pay password, the signature upload, withdrawals and their log, the income log and the
// daily check-in. The card, pay password and balance live on the user; the rest in db.index.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class IndexRoutes {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(final Backend b) {
        b.on("/ssxUrl/pay/findBankName", r -> {
            JSONObject bank = bankOf(b, r.need("account"), null);
            if (bank == null) {
                throw new Backend.Fail("未能识别开户行,请手动填写");
            }
            JSONObject out = new JSONObject();
            out.put("bankName", bank.getString("bank"));
            return out;
        });
        b.on("/projectUrl/file/uploadFile2", r -> {
            JSONObject user = r.user();
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) {
                throw new Backend.Fail("请选择要上传的文件");
            }
            JSONObject uploads = index(b).getJSONObject("uploads");
            String ref = "qianming/" + r.p("fileName") + "_" + (uploads.size() + 1) + ".png";
            JSONObject entry = new JSONObject();
            entry.put("userCode", user.getString("userCode"));
            entry.put("size", file.length);
            uploads.put(ref, entry);
            return ref;
        });
        b.on("/ssxUrl/infoUserBank/bindBankCard", r -> {
            JSONObject user = r.user();
            if (hasCard(user)) {
                throw new Backend.Fail("您已绑定银行卡,如需更换请使用更换银行卡");
            }
            String name = need(r, "realname", "请填写持卡人姓名");
            String idCard = idCard(need(r, "idCard", "请填写身份证号"));
            String account = account(need(r, "account", "请填写银行卡号"));
            String bank = need(r, "bank", "请填写开户银行");
            String mobile = need(r, "mobile", "请填写手机号");
            String code = need(r, "msgNum", "请填写短信验证码");
            JSONObject signed = index(b).getJSONObject("uploads").getJSONObject(need(r, "resveredField09", "请添加签名"));
            if (signed == null || !user.getString("userCode").equals(signed.getString("userCode"))) {
                throw new Backend.Fail("签名无效,请重新签名");
            }
            LoginRoutes.checkSms(b, mobile, code);
            user.put("realName", name);
            user.put("idCard", idCard);
            setCard(b, user, account, bank);
            // "1": the user has a pay password already; otherwise the app asks for one next.
            return user.getString("payPassword") == null ? "0" : "1";
        });
        b.on("/ssxUrl/infoUserBank/updateBankCard", r -> {
            JSONObject user = r.user();
            if (!hasCard(user)) {
                throw new Backend.Fail("您还未绑定银行卡");
            }
            String account = account(need(r, "account", "请填写银行卡号"));
            String bank = need(r, "bank", "请填写开户银行");
            if (!need(r, "realname", "请填写持卡人姓名").equals(user.getString("realName"))) {
                throw new Backend.Fail("银行卡开户人必须为" + user.getString("realName"));
            }
            if (!need(r, "idCard", "请填写身份证号").equalsIgnoreCase(user.getString("idCard"))) {
                throw new Backend.Fail("身份证号与开户人不符");
            }
            LoginRoutes.checkSms(b, need(r, "mobile", "请填写手机号"), need(r, "msgNum", "请填写短信验证码"));
            setCard(b, user, account, bank);
            return "";
        });
        b.on("/ssxUrl/infoUserBank/unbindBankCard", r -> {
            JSONObject user = r.user();
            checkPayPassword(user, r);
            if (!hasCard(user)) {
                throw new Backend.Fail("您还未绑定银行卡");
            }
            user.put("account", null);
            user.put("bank", null);
            user.put("type", null);
            return "";
        });
        b.on("/adminUrl/user/payPassword", r -> {
            r.user().put("payPassword", need(r, "passwordPay", "请输入支付密码"));
            return "";
        });
        b.on("/adminUrl/user/validatePayPassword", r -> {
            checkPayPassword(r.user(), r);
            return "";
        });
        b.on("/ssxUrl/pay/synchronizationUserMoney", r -> money(r.user().getString("balance")));
        b.on("/ssxUrl/pay/transferToBankCard", r -> {
            JSONObject user = r.user();
            if (!hasCard(user)) {
                throw new Backend.Fail("请先绑定银行卡");
            }
            checkPayPassword(user, r);
            BigDecimal amount;
            try {
                amount = new BigDecimal(need(r, "transferMoney", "请输入提现金额"));
            } catch (NumberFormatException e) {
                throw new Backend.Fail("提现金额不正确");
            }
            BigDecimal balance = new BigDecimal(user.getString("balance"));
            if (amount.signum() <= 0) {
                throw new Backend.Fail("提现金额不正确");
            }
            if (amount.compareTo(balance) > 0) {
                throw new Backend.Fail("可用余额不足");
            }
            user.put("balance", money(balance.subtract(amount).toPlainString()));
            JSONArray logs = index(b).getJSONArray("withdrawals");
            LocalDateTime now = LocalDateTime.now();
            JSONObject log = new JSONObject(true);
            log.put("userCode", user.getString("userCode"));
            log.put("orderNumber", "TX" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                    + String.format("%04d", logs.size() + 1));
            log.put("resveredField10", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            log.put("withdrawMoney", money(amount.toPlainString()));
            log.put("bankName", user.getString("bank"));
            log.put("applyStatus", "2");
            logs.add(log);
            return "";
        });
        b.on("/ssxUrl/pay/getWithdrawLog", r -> {
            JSONArray month = ofMonth(index(b).getJSONArray("withdrawals"), r);
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < month.size(); i++) {
                if (!"0".equals(month.getJSONObject(i).getString("applyStatus"))) {
                    total = total.add(new BigDecimal(month.getJSONObject(i).getString("withdrawMoney")));
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("totalMoney", money(total.toPlainString()));
            out.put("logs", r.page(month, "page", 10));
            return out;
        });
        b.on("/ssxUrl/pay/findIncomeDetail", r -> {
            JSONArray month = ofMonth(index(b).getJSONArray("incomes"), r);
            BigDecimal total = BigDecimal.ZERO;
            for (int i = 0; i < month.size(); i++) {
                total = total.add(new BigDecimal(month.getJSONObject(i).getString("realSalary")));
            }
            JSONObject out = new JSONObject(true);
            out.put("totalIncome", money(total.toPlainString()));
            out.put("incomeDetailList", r.page(month, "page", 10));
            return out;
        });
        b.service("loguserpoint/continuousMap", r -> {
            JSONArray days = checkins(b, r.user());
            LocalDate day = LocalDate.now();
            JSONObject out = new JSONObject(true);
            out.put("queryLoginState", days.contains(day.toString()) ? "1" : "0");
            if (!days.contains(day.toString())) {
                day = day.minusDays(1);
            }
            int streak = 0;
            while (days.contains(day.toString())) {
                streak++;
                day = day.minusDays(1);
            }
            out.put("dayNum", String.valueOf(streak));
            return out;
        });
        b.service("baspoint/queryList", r -> {
            JSONArray days = checkins(b, r.user());
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            JSONArray week = new JSONArray();
            for (int i = 0; i < 7; i++) {
                JSONObject day = new JSONObject(true);
                boolean in = days.contains(monday.plusDays(i).toString());
                day.put("isLogin", in);
                day.put("dayPoint", "+" + dayPoints(b, i));
                day.put("week", WEEK[i]);
                day.put("queryIcon", Backend.url("files/day_" + (in ? "done" : "todo") + ".png"));
                week.add(day);
            }
            return week;
        });
        b.service("loguserpoint/add", r -> {
            JSONObject user = r.user();
            JSONArray days = checkins(b, user);
            LocalDate today = LocalDate.now();
            if (days.contains(today.toString())) {
                throw new Backend.Fail("今日已签到");
            }
            days.add(today.toString());
            int points = dayPoints(b, today.getDayOfWeek().getValue() - 1);
            String code = user.getString("userCode");
            IntegralRoutes.points(b).put(code, IntegralRoutes.points(b).getIntValue(code) + points);
            IntegralRoutes.log(b, code, "1", points, "每日签到");
            JSONObject out = new JSONObject();
            out.put("describe", "恭喜获得" + points + "积分");
            return out;
        });
    }

    private static JSONObject index(Backend b) {
        return b.db.getJSONObject("index");
    }

    private static String need(Backend.Req r, String key, String message) throws Backend.Fail {
        String v = r.p(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Backend.Fail(message);
        }
        return v.trim();
    }

    private static String account(String account) throws Backend.Fail {
        if (!account.matches("\\d{16,19}")) {
            throw new Backend.Fail("银行卡号格式不正确");
        }
        return account;
    }

    private static String idCard(String idCard) throws Backend.Fail {
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Backend.Fail("身份证号格式不正确");
        }
        return idCard;
    }

    private static boolean hasCard(JSONObject user) {
        String account = user.getString("account");
        return account != null && !account.isEmpty();
    }

    /** The bank known by the card number's first six digits, or by its name. */
    private static JSONObject bankOf(Backend b, String account, String name) {
        JSONArray banks = index(b).getJSONArray("banks");
        for (int i = 0; i < banks.size(); i++) {
            JSONObject bank = banks.getJSONObject(i);
            if (account.startsWith(bank.getString("bin")) || bank.getString("bank").equals(name)) {
                return bank;
            }
        }
        return null;
    }

    private static void setCard(Backend b, JSONObject user, String account, String bank) {
        JSONObject known = bankOf(b, account, bank);
        user.put("account", account);
        user.put("bank", bank);
        user.put("type", known == null ? "0" : known.getString("type"));
    }

    /** The pay password sent must be the one set (both as the app encodes them, less the line break). */
    private static void checkPayPassword(JSONObject user, Backend.Req r) throws Backend.Fail {
        if (user.getString("payPassword") == null) {
            throw new Backend.Fail("您还未设置支付密码");
        }
        if (!user.getString("payPassword").equals(String.valueOf(r.p("passwordPay")).trim())) {
            throw new Backend.Fail("支付密码错误");
        }
    }

    private static String money(String amount) {
        return new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The user's entries of the month asked for ("yyyyMM"), the newest first. */
    private static JSONArray ofMonth(JSONArray all, Backend.Req r) throws Backend.Fail {
        String user = r.user().getString("userCode");
        String month = need(r, "yearMonth", "请选择月份");
        if (!month.matches("\\d{6}")) {
            throw new Backend.Fail("月份格式不正确");
        }
        String prefix = month.substring(0, 4) + "-" + month.substring(4);
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            JSONObject e = all.getJSONObject(i);
            if (user.equals(e.getString("userCode")) && e.getString("resveredField10").startsWith(prefix)) {
                out.add(e);
            }
        }
        out.sort((x, y) -> ((JSONObject) y).getString("resveredField10")
                .compareTo(((JSONObject) x).getString("resveredField10")));
        return out;
    }

    /** The days ("yyyy-MM-dd") the user checked in. */
    private static JSONArray checkins(Backend b, JSONObject user) {
        JSONObject all = index(b).getJSONObject("checkins");
        if (!all.containsKey(user.getString("userCode"))) {
            all.put(user.getString("userCode"), new JSONArray());
        }
        return all.getJSONArray(user.getString("userCode"));
    }

    /** The points a check-in brings on a weekday (0 is Monday). */
    private static int dayPoints(Backend b, int weekday) {
        return index(b).getJSONArray("dayPoints").getIntValue(weekday);
    }
}
