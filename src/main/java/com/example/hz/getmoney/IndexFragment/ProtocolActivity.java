/*
 * Lists agreement documents and opens the one tapped in WebViewActivity, with a title and an
 * address. Six items build their address from the shared url base plus a page name, and three more
 * ids carry a full address each.
 */
package com.example.hz.getmoney.IndexFragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hz.getmoney.MineFragment.WebViewActivity;
import com.example.hz.getmoney.R;

public class ProtocolActivity extends AppCompatActivity {


    @BindView(R.id.xieyi)
    TextView mXieyi;
    @BindView(R.id.xieyi2)
    TextView mXieyi2;
    @BindView(R.id.xieyi3)
    TextView mXieyi3;
    @BindView(R.id.xieyi4)
    TextView mXieyi4;
    @BindView(R.id.xieyi5)
    TextView mXieyi5;
    @BindView(R.id.xieyi6)
    TextView mXieyi6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // Binding after setContentView also attaches the click handler to every id in the @OnClick
        // list below.
        ButterKnife.bind(this);

    }

    /**
     * Base for the first six documents; it must end with a slash because page names are appended
     * directly.
     */
    String url = "https://www.contracts.example/portal/agreement/";

    /**
     * One handler serves all nine ids: the switch picks title and page by view id, and any other
     * id does nothing.
     */
    @OnClick({R.id.xieyi, R.id.xieyi2, R.id.xieyi3, R.id.xieyi4, R.id.xieyi5, R.id.xieyi6, R.id.xieyi7, R.id.xieyi8, R.id.xieyi9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                WebViewActivity.intentTo(ProtocolActivity.this, "银行卡绑定协议", url + "agreement.html");
                break;
            case R.id.xieyi2:
                WebViewActivity.intentTo(ProtocolActivity.this, "劳动合同", url + "labour-contract.html");
                break;
            case R.id.xieyi3:
                WebViewActivity.intentTo(ProtocolActivity.this, "劳务协议", url + "labour-service.html");
                break;
            case R.id.xieyi4:
                WebViewActivity.intentTo(ProtocolActivity.this, "实习协议书", url + "internship-agreement.html");
                break;
            case R.id.xieyi5:
                WebViewActivity.intentTo(ProtocolActivity.this, "非全日制劳动合同", url + "part-time-labor-contract.html");
                break;
            case R.id.xieyi6:
                WebViewActivity.intentTo(ProtocolActivity.this, "规章制度", url + "rules.html");
                break;
            case R.id.xieyi7:
                // The last three addresses are written out in full rather than built from url, so
                // changing url does not affect them.
                WebViewActivity.intentTo(ProtocolActivity.this, "电子签名使用授权书", "https://contracts.example/portal/agreement/signature.html");
                break;
            case R.id.xieyi8:
                WebViewActivity.intentTo(ProtocolActivity.this, "员工规章制度补充协议", "https://www.contracts.example/portal/agreement/buChongXieYi.html");
                break;
            case R.id.xieyi9:
                WebViewActivity.intentTo(ProtocolActivity.this, "劳务合同JN", "https://www.contracts.example/portal/agreement/labour-contract-JN.html");
                break;
        }
    }
}
