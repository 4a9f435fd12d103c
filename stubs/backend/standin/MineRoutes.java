// Stand-in backend (see Backend): the endpoints of the app's Mine and Messages part.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

class MineRoutes {
    static void register(final Backend b) {
        b.service("/winter/appmessage/list", r -> {
            String user = r.user().getString("userCode");
            JSONArray mine = new JSONArray();
            JSONArray all = b.db.getJSONObject("mine").getJSONArray("messages");
            for (int i = 0; i < all.size(); i++) {
                if (user.equals(all.getJSONObject(i).getString("userCode"))) {
                    mine.add(all.get(i));
                }
            }
            JSONObject out = new JSONObject();
            out.put("appMessageList", r.page(mine, "page", 10));
            return out;
        });
    }
}
