// Stand-in backend (see Backend): sign-in, registration, codes, the profile and the version.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

class LoginRoutes {
    private static final Random RANDOM = new Random();
    /** Which of a digit's seven segments are lit: top, top-left, top-right, middle, bottom-left, bottom-right, bottom. */
    private static final int[] SEGMENTS = {0x77, 0x24, 0x5D, 0x6D, 0x2E, 0x6B, 0x7B, 0x25, 0x7F, 0x6F};

    static void register(final Backend b) {
        b.on("/adminUrl/user/appLogin", r -> {
            JSONObject user = b.userByPhone(r.need("mobile"));
            if (user == null || !user.getString("password").equals(r.need("password"))) {
                throw new Backend.Fail("账号或密码错误");
            }
            return signedIn(b, user);
        });
        b.on("/adminUrl/user/register", r -> {
            String mobile = r.need("mobile");
            if (b.userByPhone(mobile) != null) {
                throw new Backend.Fail("该手机号已注册");
            }
            checkSms(b, mobile, r.need("msgNum"));
            JSONObject user = new JSONObject(true);
            user.put("userCode", "U" + (1001 + b.users().size()));
            user.put("mobile", mobile);
            user.put("password", r.need("password"));
            user.put("userName", mobile);
            user.put("sex", "0");
            user.put("agentType", "3");
            user.put("balance", "0.00");
            b.users().add(user);
            return signedIn(b, user);
        });
        b.on("/adminUrl/user/validateMobile", r -> {
            boolean known = b.userByPhone(r.need("mobile")) != null;
            if ("1".equals(r.p("isRegister")) && known) {
                throw new Backend.Fail("该手机号已注册");
            }
            return "";
        });
        b.on("/adminUrl/user/captcha", r -> {
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            b.captchas.put(r.need("mobile"), code);
            JSONObject out = new JSONObject();
            out.put("captcha", png(code));
            return out;
        });
        b.on("/adminUrl/user/sendMessage", r -> {
            String mobile = r.need("mobile");
            String captcha = b.captchas.remove(mobile);
            if (captcha == null || !captcha.equalsIgnoreCase(r.need("captcha"))) {
                throw new Backend.Fail("图形验证码错误");
            }
            b.sms.put(mobile, String.valueOf(100000 + RANDOM.nextInt(900000)));
            return "";
        });
        b.on("/adminUrl/user/validate", r -> {
            r.user();
            return "";
        });
        b.on("/adminUrl/user/forgetPassword", r -> {
            String mobile = r.need("mobile");
            JSONObject user = b.userByPhone(mobile);
            if (user == null) {
                throw new Backend.Fail("该手机号未注册");
            }
            checkSms(b, mobile, r.need("msgNum"));
            user.put("password", r.need("newPwd"));
            return "";
        });
        b.on("/adminUrl/user/getInfoUserBankByUserCode", r -> {
            JSONObject out = new JSONObject();
            out.put("infoUserBank", infoUserBank(r.user()));
            return out;
        });
        b.on("/ssxUrl/appVersion/list", r -> {
            r.user();
            JSONObject out = new JSONObject();
            out.put("appAndroidVersion", b.db.getJSONObject("appAndroidVersion"));
            return out;
        });
    }

    /** The profile fields the app reads, without the secrets. */
    static JSONObject infoUserBank(JSONObject user) {
        JSONObject info = new JSONObject(true);
        for (String key : new String[]{"userCode", "mobile", "userName", "realName", "sex",
                "userAvatar", "idCard", "account", "bank", "type"}) {
            info.put(key, user.get(key));
        }
        return info;
    }

    private static JSONObject signedIn(Backend b, JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.put("token", b.signIn(user));
        out.put("infoUserBank", infoUserBank(user));
        return out;
    }

    /** The SMS code last sent to the phone must match; it is used up. */
    static void checkSms(Backend b, String mobile, String code) throws Backend.Fail {
        if (code == null || !code.equals(b.sms.get(mobile))) {
            throw new Backend.Fail("短信验证码错误");
        }
        b.sms.remove(mobile);
    }

    /** The code drawn in seven-segment digits, as a Base64 PNG. */
    private static String png(String code) throws Backend.Fail {
        BufferedImage img = new BufferedImage(24 * code.length() + 8, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(new Color(0x1565C0));
        for (int i = 0; i < code.length(); i++) {
            int s = SEGMENTS[code.charAt(i) - '0'], x = 8 + 24 * i;
            int[][] bars = {{x, 6, 14, 3}, {x, 6, 3, 14}, {x + 11, 6, 3, 14}, {x, 18, 14, 3},
                    {x, 18, 3, 15}, {x + 11, 18, 3, 15}, {x, 30, 14, 3}};
            for (int k = 0; k < 7; k++) {
                if ((s >> k & 1) != 0) {
                    g.fillRect(bars[k][0], bars[k][1], bars[k][2], bars[k][3]);
                }
            }
        }
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new Backend.Fail(e.toString());
        }
    }
}
