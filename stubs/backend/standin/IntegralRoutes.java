// Stand-in backend (see Backend): the endpoints of the app's Points part. Its data is the seed's
// `integral` section: points by userCode, the points log (pointLog), goods and rights (goods),
// open draws (draws), the lucky panel (wheel), won prizes (prizes), exchange orders (orders) and
// pickup points (pickups).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Random;

class IntegralRoutes {
    static void register(final Backend b) {
        b.service("/tpuserpoints/sum", r -> {
            JSONObject out = new JSONObject();
            out.put("totalPoints", points(b).getIntValue(r.user().getString("userCode")));
            return out;
        });

        // Goods (resveredField03 "0") and rights ("1"). isFlag sorts: "0" points high to low,
        // "1" low to high, "2" most exchanged first (recommended, and the ranking).
        b.service("BasGoods/queryList", r -> {
            List<JSONObject> list = new ArrayList<>();
            String kind = r.p("resveredField03");
            String name = r.p("goodsName");
            for (JSONObject g : rows(data(b).getJSONArray("goods"))) {
                if ((kind == null || kind.isEmpty() || kind.equals(g.getString("resveredField03")))
                        && (name == null || g.getString("goodsName").contains(name))) {
                    list.add(g);
                }
            }
            String flag = String.valueOf(r.p("isFlag"));
            if (flag.equals("0") || flag.equals("1")) {
                list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("goodsPointsPrice")));
                if (flag.equals("0")) {
                    java.util.Collections.reverse(list);
                }
            } else if (flag.equals("2")) {
                list.sort(Comparator.comparingInt((JSONObject g) -> -g.getIntValue("resveredField01")));
            }
            JSONObject out = new JSONObject();
            out.put("data", page(r, list));
            return out;
        });
        b.service("BasGoods/goodsDetail", r -> {
            JSONObject out = new JSONObject();
            out.put("data", find(data(b).getJSONArray("goods"), "rowId", r.need("rowId"), "商品不存在"));
            return out;
        });
        b.service("BasGoods/goodsPurchase", r -> {
            JSONObject g = find(data(b).getJSONArray("goods"), "goodsCode", r.need("goodsCode"), "商品不存在");
            if (points(b).getIntValue(r.user().getString("userCode")) < g.getIntValue("goodsPointsPrice")) {
                throw new Backend.Fail("积分不足，无法兑换");
            }
            return "1";
        });
        // An order: turnType "1" buys goods or rights with points, "0" takes a won prize.
        // isGoodsType "0" (goods) needs a pickup place and gets a pickup code; "1" needs a phone.
        b.service("tppointorderheader/pointOrder", r -> {
            JSONObject user = r.user();
            String code = r.need("goodsCode");
            boolean goods = "0".equals(r.p("isGoodsType"));
            r.need(goods ? "pickUpPlace" : "telNum");
            JSONObject order = new JSONObject(true);
            if ("1".equals(r.p("turnType"))) {
                JSONObject g = find(data(b).getJSONArray("goods"), "goodsCode", code, "商品不存在");
                spend(b, user, g.getIntValue("goodsPointsPrice"), "兑换" + g.getString("goodsName"));
                g.put("resveredField01", String.valueOf(g.getIntValue("resveredField01") + 1));
                order.put("goodsName", g.getString("goodsName"));
                order.put("goodsPrice", g.getString("goodsPointsPrice"));
                order.put("resveredField01", g.getString("resveredField02"));
            } else {
                JSONObject p = find(mine(data(b).getJSONArray("prizes"), user), "integralTurntableCode", code, "奖品不存在");
                if (!"0".equals(p.getString("resveredField03"))) {
                    throw new Backend.Fail("该奖品已兑换");
                }
                p.put("resveredField03", "1");
                order.put("goodsName", p.getString("integralTurntableName"));
                order.put("goodsPrice", "0");
                order.put("resveredField01", p.getString("resveredField01"));
            }
            JSONArray orders = data(b).getJSONArray("orders");
            order.put("userCode", user.getString("userCode"));
            order.put("orderNo", "JF" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (1001 + orders.size()));
            order.put("goodsCode", code);
            order.put("addTime", now());
            order.put("resveredField03", goods ? "1" : "0");
            order.put("pickUpPlace", r.p("pickUpPlace"));
            order.put("telNum", r.p("telNum"));
            orders.add(order);
            return "兑换成功";
        });
        b.service("winter/tppointorderdetail/queryOrderList", r ->
                page(r, newestFirst(mine(data(b).getJSONArray("orders"), r.user()), "addTime")));

        // Open draws ("豆在玩"): joining spends the draw's price once per user.
        b.service("winter/baslotterydraw/list", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject d : rows(data(b).getJSONArray("draws"))) {
                if ("1".equals(d.getString("status"))) {
                    out.add(d);
                }
            }
            return out;
        });
        b.service("winter/baslotterydraw/detail", r ->
                find(data(b).getJSONArray("draws"), "rowId", r.need("rowId"), "抽奖不存在"));
        b.service("winter/baslotterydraw/draw", r -> {
            JSONObject user = r.user();
            JSONObject d = find(data(b).getJSONArray("draws"), "rowId", r.need("rowId"), "抽奖不存在");
            JSONArray players = d.getJSONArray("players");
            if (players.contains(user.getString("userCode"))) {
                throw new Backend.Fail("您已参与过该抽奖");
            }
            spend(b, user, d.getIntValue("lotteryPrice"), "参与抽奖" + d.getString("lotteryDrawName"));
            players.add(user.getString("userCode"));
            d.put("drawTimes", String.valueOf(d.getIntValue("drawTimes") + 1));
            return "参与成功，消耗" + d.getString("lotteryPrice") + "积分";
        });

        // The points log of one month (changeTime "yyyyMM") with its sums gained and spent.
        b.service("loguserpoint/list", r -> {
            String month = r.need("changeTime");
            if (!month.matches("\\d{6}")) {
                throw new Backend.Fail("月份格式错误");
            }
            String prefix = month.substring(0, 4) + "-" + month.substring(4);
            JSONArray rows = new JSONArray();
            int add = 0;
            int reduce = 0;
            for (JSONObject l : newestFirst(mine(data(b).getJSONArray("pointLog"), r.user()), "changeTime")) {
                if (l.getString("changeTime").startsWith(prefix)) {
                    rows.add(l);
                    if ("1".equals(l.getString("changeType"))) {
                        add += l.getIntValue("changePoints");
                    } else {
                        reduce += l.getIntValue("changePoints");
                    }
                }
            }
            JSONObject out = new JSONObject();
            out.put("data", rows);
            out.put("addNum", String.valueOf(add));
            out.put("reduceNum", String.valueOf(reduce));
            return out;
        });

        // The lucky panel: eight prizes; a draw uses a free draw or costs consumeDraw points, and
        // lands on a random slot (1-based); the data's seed makes a run repeatable.
        final Random draws = new Random(wheel(b).getLongValue("seed"));
        b.service("loguserpoint/freeDraw", r -> {
            JSONObject out = new JSONObject();
            out.put("consumeDraw", wheel(b).getString("consumeDraw"));
            out.put("freeDraw", String.valueOf(wheel(b).getJSONObject("freeDraws").getIntValue(r.user().getString("userCode"))));
            return out;
        });
        b.service("basintegralturntable/list", r -> wheel(b).getJSONArray("prizes"));
        b.service("basintegralturntable/drawBigWheel", r -> {
            JSONObject user = r.user();
            JSONObject wheel = wheel(b);
            JSONObject free = wheel.getJSONObject("freeDraws");
            String userCode = user.getString("userCode");
            if (free.getIntValue(userCode) > 0) {
                free.put(userCode, free.getIntValue(userCode) - 1);
            } else {
                spend(b, user, wheel.getIntValue("consumeDraw"), "幸运大转盘抽奖");
            }
            int slot = draws.nextInt(wheel.getJSONArray("prizes").size()) + 1;
            JSONObject prize = wheel.getJSONArray("prizes").getJSONObject(slot - 1);
            String type = prize.getString("prizeType");
            JSONObject out = new JSONObject();
            out.put("winningNum", slot);
            out.put("prizeObject", prize.getString("prizeObject"));
            out.put("awardIcon", prize.getString("awardIcon"));
            out.put("winPrize", type.isEmpty() ? "抱歉，您未中奖" : "恭喜您中奖");
            if (!type.isEmpty()) {
                JSONArray prizes = data(b).getJSONArray("prizes");
                JSONObject won = new JSONObject(true);
                won.put("userCode", userCode);
                won.put("integralTurntableCode", "P" + (1001 + prizes.size()));
                won.put("integralTurntableName", prize.getString("prizeObject"));
                won.put("joinTime", now());
                won.put("resveredField01", prize.getString("awardIcon"));
                won.put("resveredField02", type);
                won.put("resveredField03", type.equals("00") ? "1" : "0");
                won.put("resveredField04", prize.getString("points"));
                prizes.add(won);
                if (type.equals("00")) {
                    points(b).put(userCode, points(b).getIntValue(userCode) + prize.getIntValue("points"));
                    log(b, userCode, "1", prize.getIntValue("points"), "大转盘奖励");
                }
            }
            return out;
        });
        b.service("tpintegralturntabledetails/list", r ->
                page(r, newestFirst(mine(data(b).getJSONArray("prizes"), r.user()), "joinTime")));
        // The winners roll: the latest ten prizes of anyone, with the phone number masked.
        b.service("tpintegralturntabledetails/codeList", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject p : newestFirst(rows(data(b).getJSONArray("prizes")), "joinTime")) {
                if (out.size() < 10) {
                    String mobile = b.userByCode(p.getString("userCode")).getString("mobile");
                    out.add(mobile.substring(0, 3) + "****" + mobile.substring(7) + " 抽中 " + p.getString("integralTurntableName"));
                }
            }
            return out;
        });

        // Pickup points, by province and city.
        b.service("/winter/tpareacity/selectProvinceList", r -> distinct(b, null, "province"));
        b.service("/winter/tpareacity/selectCitiesList", r -> distinct(b, r.need("province"), "city"));
        b.service("baspickup/queryList", r -> {
            String province = r.need("province");
            String city = r.need("city");
            JSONArray out = new JSONArray();
            for (JSONObject p : rows(data(b).getJSONArray("pickups"))) {
                if (province.equals(p.getString("province")) && city.equals(p.getString("city"))) {
                    out.add(p);
                }
            }
            return out;
        });
    }

    /** Each user's points, by userCode. */
    static JSONObject points(Backend b) {
        return data(b).getJSONObject("points");
    }

    /** Adds a row to the points log; changeType "1" gained, "2" spent. */
    static void log(Backend b, String userCode, String type, int points, String reason) {
        JSONObject row = new JSONObject(true);
        row.put("userCode", userCode);
        row.put("changeTime", now());
        row.put("changeType", type);
        row.put("changePoints", String.valueOf(points));
        row.put("changeReason", reason);
        data(b).getJSONArray("pointLog").add(row);
    }

    private static void spend(Backend b, JSONObject user, int price, String reason) throws Backend.Fail {
        String userCode = user.getString("userCode");
        if (points(b).getIntValue(userCode) < price) {
            throw new Backend.Fail("积分不足");
        }
        points(b).put(userCode, points(b).getIntValue(userCode) - price);
        log(b, userCode, "2", price, reason);
    }

    private static JSONObject data(Backend b) {
        return b.db.getJSONObject("integral");
    }

    private static JSONObject wheel(Backend b) {
        return data(b).getJSONObject("wheel");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JSONObject> rows(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    private static List<JSONObject> mine(JSONArray array, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows(array)) {
            if (user.getString("userCode").equals(row.getString("userCode"))) {
                out.add(row);
            }
        }
        return out;
    }

    private static JSONArray toArray(List<JSONObject> list) {
        JSONArray out = new JSONArray();
        out.addAll(list);
        return out;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list, String timeKey) {
        list.sort(Comparator.comparing((JSONObject o) -> o.getString(timeKey)).reversed());
        return list;
    }

    private static JSONObject find(JSONArray array, String key, String value, String missing) throws Backend.Fail {
        return find(rows(array), key, value, missing);
    }

    private static JSONObject find(List<JSONObject> list, String key, String value, String missing) throws Backend.Fail {
        for (JSONObject row : list) {
            if (value.equals(row.getString(key))) {
                return row;
            }
        }
        throw new Backend.Fail(missing);
    }

    /** One page, by pageNum (from 1) and pageSize (10 if not sent). */
    private static JSONArray page(Backend.Req r, List<JSONObject> list) {
        int size = r.p("pageSize") == null ? 10 : Integer.parseInt(r.p("pageSize"));
        return r.page(toArray(list), "pageNum", size);
    }

    /** The distinct values of key among the pickup points (of one province, when given). */
    private static JSONArray distinct(Backend b, String province, String key) {
        JSONArray out = new JSONArray();
        for (JSONObject p : rows(data(b).getJSONArray("pickups"))) {
            if ((province == null || province.equals(p.getString("province"))) && !out.contains(p.getString(key))) {
                out.add(p.getString(key));
            }
        }
        return out;
    }
}
