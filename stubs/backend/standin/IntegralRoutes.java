// Stand-in backend (see Backend): the endpoints of the app's Points part.
package standin;

import com.alibaba.fastjson.JSONObject;

class IntegralRoutes {
    static void register(final Backend b) {
        b.service("/tpuserpoints/sum", r -> {
            JSONObject out = new JSONObject();
            out.put("totalPoints", points(b).getIntValue(r.user().getString("userCode")));
            return out;
        });
    }

    /** Each user's points, by userCode. */
    static JSONObject points(Backend b) {
        return b.db.getJSONObject("integral").getJSONObject("points");
    }
}
