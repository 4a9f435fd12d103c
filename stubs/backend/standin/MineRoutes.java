// Stand-in backend (see Backend): the endpoints of the app's Mine and Messages part: messages, the
// profile and password, the salary/advance approvals with their progress, and the refund and agent
// payment approvals. Decisions change the item's status, so the lists show them on the next load.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class MineRoutes {
    static void register(final Backend b) {
        b.service("/winter/appmessage/list", r -> {
            JSONObject out = new JSONObject();
            out.put("appMessageList", r.page(where(b, "messages", "userCode", r.user().getString("userCode")), "page", 10));
            return out;
        });
        // The refund records behind a refund message (its companyName, payer and bankSummary).
        b.service("userRefund/selectUserRefundList", r -> {
            r.user();
            return where(where(where(b, "userRefunds", "userCode", r.need("userCode")),
                    "batchCode", r.need("batchCode")), "resveredField02", r.p("resveredField02"));
        });

        // Profile: name, sex and avatar of the signed-in user.
        b.on("/adminUrl/user/updateUserInfo", r -> {
            JSONObject user = r.user();
            if (!user.getString("userCode").equals(r.need("userId"))) {
                throw new Backend.Fail("用户不匹配");
            }
            String sex = r.need("sex");
            if (!sex.equals("0") && !sex.equals("1")) {
                throw new Backend.Fail("性别有误");
            }
            String name = r.p("username");
            if (name != null && (name.trim().isEmpty() || name.length() > 10)) {
                throw new Backend.Fail("名字需为1-10个字符");
            }
            byte[] file = r.files.get("file");
            if (file != null) {
                String path = "files/avatar/" + user.getString("userCode") + "-" + System.nanoTime() + ".jpg";
                b.on(path, q -> file);
                user.put("userAvatar", Backend.url(path));
            }
            if (name != null) {
                user.put("userName", name.trim());
            }
            user.put("sex", sex);
            return "";
        });
        // Password change (the app calls it updatePhone): SMS code, then old and new password.
        b.on("/adminUrl/user/updatePhone", r -> {
            JSONObject user = r.user();
            String mobile = r.need("mobile");
            if (!mobile.equals(user.getString("mobile"))) {
                throw new Backend.Fail("手机号与账号不符");
            }
            String newPwd = r.need("newPwd");
            if (newPwd.length() < 6 || newPwd.length() > 15) {
                throw new Backend.Fail("密码长度需为6-15位");
            }
            if (!user.getString("password").equals(r.p("oldPwd"))) {
                throw new Backend.Fail("原密码错误");
            }
            LoginRoutes.checkSms(b, mobile, r.p("msgNum"));
            user.put("password", newPwd);
            return "";
        });

        // Whether the approval entries show for this phone: "1" or "0".
        b.on("/ssxUrl/sysDict/resultAppIfShow", r -> {
            r.user();
            return mine(b).getJSONArray("approvers").contains(r.p("phone")) ? "1" : "0";
        });
        // Salary (flag 1) and advance (flag 2) approvals: type 1 pending, type 2 decided.
        b.on("/ssxUrl/spAdvancePaymentHeader/query", r -> {
            approver(b, r.user());
            boolean pending = "1".equals(r.need("type"));
            JSONArray all = where(b, "approvals", "flag", r.need("flag"));
            JSONArray some = new JSONArray();
            for (int i = 0; i < all.size(); i++) {
                if (pending == "10".equals(all.getJSONObject(i).getString("examineStatus"))) {
                    some.add(all.get(i));
                }
            }
            JSONObject out = new JSONObject();
            out.put("spList", page(some, r.need("pageNum"), r.p("pageSize")));
            return out;
        });
        b.on("/ssxUrl/tpexamine/examineListApp", r -> {
            r.user();
            JSONObject out = new JSONObject();
            out.put("list", where(b, "examines", "orderId", r.need("orderId")));
            return out;
        });
        b.on("/ssxUrl/tpexamine/updateExamineStatus", r -> {
            JSONObject user = approver(b, r.user());
            JSONObject item = first(where(b, "approvals", "code", r.need("orderId")));
            if (item == null) {
                throw new Backend.Fail("审批单不存在");
            }
            if (!r.need("examineType").equals("1".equals(item.getString("flag")) ? "40" : "60")) {
                throw new Backend.Fail("审批类型有误");
            }
            String status = decide(item, r.need("resveredField01"));
            JSONArray steps = where(b, "examines", "orderId", item.getString("code"));
            JSONObject step = null;
            for (int i = 0; i < steps.size(); i++) {
                String s = steps.getJSONObject(i).getString("examineStatus");
                if (s.equals("00") || s.equals("10")) {
                    step = steps.getJSONObject(i);
                }
            }
            if (step == null) {
                step = new JSONObject(true);
                step.put("orderId", item.getString("code"));
                mine(b).getJSONArray("examines").add(step);
            }
            step.put("addTime", now("yyyy-MM-dd HH:mm:ss"));
            step.put("examineStatus", status);
            step.put("examineUserName", user.getString("realName"));
            return "";
        });

        // Refund approvals of this approver: search text, date (yyyy-MM-dd), page of 10.
        b.on("/projectUrl/tpexamine/upComingList", r -> {
            r.user();
            JSONArray all = where(b, "refunds", "examineUserNo", r.need("examineUserNo"));
            String text = r.body.getString("resveredField07");
            String date = r.body.getString("resveredField05");
            JSONArray some = new JSONArray();
            for (int i = 0; i < all.size(); i++) {
                JSONObject o = all.getJSONObject(i);
                String words = o.getString("resveredField01") + o.getString("addWhoName")
                        + o.getString("resveredField09") + o.getString("resveredField10");
                if ((text == null || words.contains(text)) && (date == null || o.getString("addTime").startsWith(date))) {
                    some.add(o);
                }
            }
            JSONObject out = new JSONObject();
            out.put("list", page(some, r.need("pageNum"), null));
            return out;
        });
        b.service("/winter/tpbatchdetail/list", r -> {
            r.user();
            JSONArray lines = where(where(b, "refundLines", "batchCode", r.need("batchCode")), "branchCode", r.p("branchCode"));
            return page(lines, r.need("pageNum"), r.p("pageSize"));
        });
        // Agent payment batches waiting for this approver (type 1), and one batch's people.
        b.service("/userRefund/userRefundApp", r -> {
            r.user();
            JSONArray all = where(b, "agentPayments", "userCode", r.need("userCode"));
            JSONArray some = "1".equals(r.need("type")) ? where(all, "examineStatus", "10") : all;
            JSONObject out = new JSONObject();
            out.put("spList", page(some, r.need("pageNum"), r.p("pageSize")));
            return out;
        });
        b.service("/userRefund/selectFeeListDetail", r -> {
            r.user();
            JSONObject out = new JSONObject();
            out.put("list", page(where(b, "agentPaymentLines", "batchCode", r.need("batchCode")),
                    r.need("pageNum"), r.p("pageSize")));
            return out;
        });
        // A refund batch (JSON body, orderId = its batch) or an agent payment (form, orderId =
        // its resveredField10): resveredField01 "1" approves, "2" rejects.
        b.on("/projectUrl/tpexamine/updateExamineStatus", r -> {
            r.user();
            if (!"50".equals(r.need("examineType"))) {
                throw new Backend.Fail("审批类型有误");
            }
            String order = r.need("orderId");
            JSONObject item = first(where(b, "refunds", "orderId", order));
            if (item == null) {
                item = first(where(where(b, "agentPayments", "resveredField10", order), "resveredField06", r.p("resveredField04")));
            }
            if (item == null) {
                throw new Backend.Fail("审批单不存在");
            }
            decide(item, r.need("resveredField01"));
            return "";
        });
    }

    static JSONObject mine(Backend b) {
        return b.db.getJSONObject("mine");
    }

    private static JSONObject approver(Backend b, JSONObject user) throws Backend.Fail {
        if (!mine(b).getJSONArray("approvers").contains(user.getString("mobile"))) {
            throw new Backend.Fail("无审批权限");
        }
        return user;
    }

    /** A pending item takes the decision ("1" approve, "2" reject); its new status is returned. */
    private static String decide(JSONObject item, String decision) throws Backend.Fail {
        if (!"10".equals(item.getString("examineStatus"))) {
            throw new Backend.Fail("该审批已处理");
        }
        if (!decision.equals("1") && !decision.equals("2")) {
            throw new Backend.Fail("审批结果有误");
        }
        String status = decision.equals("1") ? "20" : "30";
        item.put("examineStatus", status);
        return status;
    }

    private static JSONArray where(Backend b, String list, String key, String value) {
        return where(mine(b).getJSONArray(list), key, value);
    }

    /** The items whose key has the value (all of them for a null value). */
    private static JSONArray where(JSONArray all, String key, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; i < all.size(); i++) {
            if (value == null || value.equals(all.getJSONObject(i).getString(key))) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    private static JSONObject first(JSONArray a) {
        return a.isEmpty() ? null : a.getJSONObject(0);
    }

    /** Page pageNum (from 1) of pageSize (10 when not sent). */
    private static JSONArray page(JSONArray all, String pageNum, String pageSize) throws Backend.Fail {
        int num;
        int size;
        try {
            num = Integer.parseInt(pageNum);
            size = pageSize == null ? 10 : Integer.parseInt(pageSize);
        } catch (NumberFormatException e) {
            throw new Backend.Fail("分页参数有误");
        }
        JSONArray out = new JSONArray();
        for (int i = Math.max(0, (num - 1) * size); i < Math.min(all.size(), num * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
