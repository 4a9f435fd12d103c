// Stand-in backend (see Backend): the endpoints of the app's Money part.
package standin;

import com.alibaba.fastjson.JSONObject;

class MoneyRoutes {
    static void register(final Backend b) {
        b.service("/basuser/isAgent", r -> {
            JSONObject out = new JSONObject();
            out.put("agentType", r.user().getString("agentType"));
            return out;
        });
    }
}
