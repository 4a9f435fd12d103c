// Stand-in backend (see Backend): the endpoints of the app's Money part (the 我要赚钱 tab).
// Data in seed.json's "money": fees by userCode and userType, the agents' batches (each with its
// classes and one row per person and refund entry, from which every count and amount is worked
// out), the employees' own jobs by userCode, the partner companies and the agent applications.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

class MoneyRoutes {
    static final String IN = "进行中";
    static final String DONE = "已完成";

    static void register(final Backend b) {
        b.service("/basuser/isAgent", r -> {
            JSONObject out = new JSONObject();
            out.put("agentType", r.user().getString("agentType"));
            return out;
        });
        // Totals of the user's fees: userType "1" as an agent, "0" as an employee; "" where none.
        b.service("/userRefund/queryUserFee", r -> {
            String type = r.need("userType");
            JSONObject mine = money(b).getJSONObject("fees").getJSONObject(r.user().getString("userCode"));
            JSONObject fees = mine == null ? null : mine.getJSONObject(type);
            JSONObject out = new JSONObject();
            for (String k : new String[]{"allFee", "monthFee", "weekFee"}) {
                out.put(k, fees == null || fees.getString(k) == null ? "" : fees.getString(k));
            }
            return out;
        });
        // The agent's batches of one status ("0" in progress, "1" finished) by month.
        b.service("/basFactory/getAgentRefund", r -> {
            String status = status(r.need("status"));
            Map<String, BigDecimal[]> months = new LinkedHashMap<>();
            for (JSONObject batch : batches(b, r)) {
                JSONObject d = detail(batch);
                if (status.equals(d.getString("status"))) {
                    BigDecimal[] sum = months.computeIfAbsent(month(batch), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    sum[0] = sum[0].add(d.getBigDecimal("ReturnedMoney"));
                    sum[1] = sum[1].add(d.getBigDecimal("inMoney"));
                }
            }
            JSONArray list = new JSONArray();
            BigDecimal in = BigDecimal.ZERO, end = BigDecimal.ZERO;
            for (String m : new java.util.TreeSet<>(months.keySet()).descendingSet()) {
                JSONObject row = new JSONObject(true);
                row.put("dateStr", m);
                row.put("inAmount", money(months.get(m)[0]));
                row.put("endAmount", money(months.get(m)[1]));
                list.add(row);
                in = in.add(months.get(m)[0]);
                end = end.add(months.get(m)[1]);
            }
            JSONObject out = new JSONObject(true);
            out.put("totalInAmount", money(in));
            out.put("totalEndAmount", money(end));
            out.put("list", list);
            return out;
        });
        // The agent's batches of one status in one month ("yyyy年MM月"), by firm.
        b.service("/basFactory/getCompanyRefund", r -> {
            String status = status(r.need("status"));
            String date = r.need("dateStr");
            Map<String, JSONObject> firms = new LinkedHashMap<>();
            BigDecimal in = BigDecimal.ZERO, end = BigDecimal.ZERO;
            for (JSONObject batch : batches(b, r)) {
                JSONObject d = detail(batch);
                if (!status.equals(d.getString("status")) || !date.equals(month(batch))) {
                    continue;
                }
                JSONObject firm = firms.computeIfAbsent(batch.getString("factoryCode"), k -> {
                    JSONObject f = new JSONObject(true);
                    f.put("factoryCode", k);
                    f.put("factoryName", batch.getString("factoryName"));
                    f.put("inAmount", "0.00");
                    f.put("endAmount", "0.00");
                    f.put("batchList", new JSONArray());
                    return f;
                });
                firm.put("inAmount", money(firm.getBigDecimal("inAmount").add(d.getBigDecimal("ReturnedMoney"))));
                firm.put("endAmount", money(firm.getBigDecimal("endAmount").add(d.getBigDecimal("inMoney"))));
                JSONObject row = new JSONObject(true);
                row.put("batchCode", batch.getString("batchCode"));
                row.put("pcDate", batch.getString("pcDate"));
                row.put("status", d.getString("status"));
                firm.getJSONArray("batchList").add(row);
                in = in.add(d.getBigDecimal("ReturnedMoney"));
                end = end.add(d.getBigDecimal("inMoney"));
            }
            JSONObject out = new JSONObject(true);
            out.put("list", new JSONArray(new java.util.ArrayList<>(firms.values())));
            out.put("inAmount", money(in));
            out.put("endAmount", money(end));
            return out;
        });
        b.service("/basFactory/getBatchAndRefundDetail", r -> detail(batch(b, r)));
        b.service("/basFactory/getClassList", r -> batch(b, r).getJSONArray("classes"));
        // The rows of one refund entry of a batch: by class, in progress only ("1"), by userCode.
        b.service("/basFactory/getRefundEntryDetal", r -> {
            String entry = r.need("refundEntryName");
            String cls = r.p("classCode");
            String user = r.p("userCode");
            JSONArray out = new JSONArray();
            for (JSONObject p : rows(batch(b, r))) {
                if (entry.equals(p.getString("refundEntryName"))
                        && (cls == null || cls.isEmpty() || cls.equals(p.getString("classCode")))
                        && (!"1".equals(r.p("status")) || open(p))
                        && (user == null || user.isEmpty() || p.getString("userCode").contains(user))) {
                    JSONObject row = new JSONObject(true);
                    for (String k : new String[]{"userName", "zzStatus", "targetCompleteTime", "refundCompleteTime",
                            "userCode", "refundAmount", "userSex", "ffStatus"}) {
                        row.put(k, p.getString(k));
                    }
                    out.add(row);
                }
            }
            return out;
        });
        // The employee's own jobs: isFlag "0" in progress, "1" finished (left, or every refund paid).
        b.service("/userRefund/queryRefundList", r -> {
            boolean finished = "1".equals(r.need("isFlag"));
            JSONArray jobs = money(b).getJSONObject("jobs").getJSONArray(r.user().getString("userCode"));
            JSONArray out = new JSONArray();
            for (int i = 0; jobs != null && i < jobs.size(); i++) {
                JSONObject job = jobs.getJSONObject(i);
                boolean done = "10".equals(job.getString("userStatus"));
                if (!done) {
                    done = true;
                    for (int j = 0; j < job.getJSONArray("refundList").size(); j++) {
                        done &= "20".equals(job.getJSONArray("refundList").getJSONObject(j).getString("refundStatus"));
                    }
                }
                if (done == finished) {
                    out.add(job);
                }
            }
            return out;
        });
        b.service("/basBranch/selectBasBranchList", r -> {
            JSONArray all = money(b).getJSONArray("branches");
            JSONArray out = new JSONArray();
            for (int i = 0; i < all.size(); i++) {
                JSONObject br = all.getJSONObject(i);
                if ((r.p("branchOfficeCode") == null || br.getString("branchOfficeCode").equals(r.p("branchOfficeCode")))
                        && (r.p("branchOfficeName") == null || br.getString("branchOfficeName").contains(r.p("branchOfficeName")))) {
                    out.add(br);
                }
            }
            return out;
        });
        // An application to become an agent, kept for the partner company's staff to call back.
        b.service("/winter/tpintermediaryagentapply/add", r -> {
            JSONObject apply = new JSONObject(true);
            apply.put("userCode", r.user().getString("userCode"));
            for (String k : new String[]{"customName", "customTel", "branchOfficeCode", "branchOfficeName",
                    "answerCallsFlag", "customEasyAnswerCallsTimeStart", "customEasyAnswerCallsTimeEnd"}) {
                apply.put(k, r.need(k));
            }
            if (!apply.getString("customTel").matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("手机号格式不正确");
            }
            boolean known = false;
            JSONArray branches = money(b).getJSONArray("branches");
            for (int i = 0; i < branches.size(); i++) {
                known |= branches.getJSONObject(i).getString("branchOfficeCode").equals(apply.getString("branchOfficeCode"));
            }
            if (!known) {
                throw new Backend.Fail("合作公司不存在");
            }
            money(b).getJSONArray("applications").add(apply);
            return "提交成功";
        });
    }

    static JSONObject money(Backend b) {
        return b.db.getJSONObject("money");
    }

    /** The signed-in agent's batches; an agent reads only its own (intermediaryAgentCode is its phone). */
    static java.util.List<JSONObject> batches(Backend b, Backend.Req r) throws Backend.Fail {
        JSONObject user = r.user();
        if (!"1".equals(user.getString("agentType")) && !"2".equals(user.getString("agentType"))) {
            throw new Backend.Fail("您还不是代理商");
        }
        String agent = r.p("intermediaryAgentCode");
        if (agent != null && !agent.equals(user.getString("mobile"))) {
            throw new Backend.Fail("无权查看");
        }
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONArray all = money(b).getJSONArray("batches");
        for (int i = 0; i < all.size(); i++) {
            if (user.getString("mobile").equals(all.getJSONObject(i).getString("agent"))) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
    }

    /** The agent's batch that batchCode (and factoryCode, when sent) name. */
    static JSONObject batch(Backend b, Backend.Req r) throws Backend.Fail {
        String code = r.need("batchCode");
        for (JSONObject batch : batches(b, r)) {
            if (code.equals(batch.getString("batchCode"))
                    && (r.p("factoryCode") == null || r.p("factoryCode").equals(batch.getString("factoryCode")))) {
                return batch;
            }
        }
        throw new Backend.Fail("批次不存在");
    }

    /** A batch's detail, worked out from its rows: a person's refund is in progress while they work and it is unpaid. */
    static JSONObject detail(JSONObject batch) {
        Set<String> all = new LinkedHashSet<>(), working = new LinkedHashSet<>(), left = new LinkedHashSet<>();
        BigDecimal paid = BigDecimal.ZERO, open = BigDecimal.ZERO, ended = BigDecimal.ZERO;
        Map<String, int[]> entries = new LinkedHashMap<>();
        for (JSONObject p : rows(batch)) {
            all.add(p.getString("userCode"));
            ("在职".equals(p.getString("zzStatus")) ? working : left).add(p.getString("userCode"));
            int[] n = entries.computeIfAbsent(p.getString("refundEntryName"), k -> new int[3]);
            BigDecimal amount = p.getBigDecimal("refundAmount");
            if (DONE.equals(p.getString("ffStatus"))) {
                paid = paid.add(amount);
                n[0]++;
            } else if (open(p)) {
                open = open.add(amount);
                n[1]++;
            } else {
                ended = ended.add(amount);
                n[2]++;
            }
        }
        JSONArray refundDetail = new JSONArray();
        for (Map.Entry<String, int[]> e : entries.entrySet()) {
            JSONObject row = new JSONObject(true);
            row.put("refundEntryName", e.getKey());
            row.put("finishCount", e.getValue()[0]);
            row.put("inCount", e.getValue()[1]);
            row.put("endCount", e.getValue()[2]);
            row.put("status", e.getValue()[1] > 0 ? IN : DONE);
            refundDetail.add(row);
        }
        JSONObject out = new JSONObject(true);
        out.put("pcDate", batch.getString("pcDate"));
        out.put("totalCount", all.size());
        out.put("status", open.signum() > 0 ? IN : DONE);
        out.put("inCount", working.size());
        out.put("outCount", left.size());
        out.put("ReturnedMoney", money(paid));
        out.put("totalMoney", money(paid.add(open).add(ended)));
        out.put("endMoney", money(ended));
        out.put("inMoney", money(open));
        out.put("refundDetail", refundDetail);
        return out;
    }

    static java.util.List<JSONObject> rows(JSONObject batch) {
        return batch.getJSONArray("people").toJavaList(JSONObject.class);
    }

    static boolean open(JSONObject p) {
        return IN.equals(p.getString("ffStatus")) && "在职".equals(p.getString("zzStatus"));
    }

    /** The list's status code as the batch status text: "0" in progress, "1" finished. */
    static String status(String code) throws Backend.Fail {
        if (!"0".equals(code) && !"1".equals(code)) {
            throw new Backend.Fail("状态不正确");
        }
        return "0".equals(code) ? IN : DONE;
    }

    /** The month of a batch's date, as the app shows and sends it: 2026-12-01 gives 2026年12月. */
    static String month(JSONObject batch) {
        String d = batch.getString("pcDate");
        return d.substring(0, 4) + "年" + d.substring(5, 7) + "月";
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
