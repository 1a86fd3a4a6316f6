/*
 * Lists the entries of the site config's countryCode JSON array and returns the tapped one to the
 * caller. Each row shows the country name followed by its dialing code, e.g. an entry with code 86
 * ends in "+86". The picked entry goes back with RESULT_OK in the extras country and region, the
 * keys RegisterPhoneActivity reads.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 选择国家/地区：列出站点配置 countryCode 中的各项，选中后以 country（名称）、region（区号）返回。
 */
public class CountryChoiceActivity extends MagBaseActivity {

    /**
     * Kept as a field so the click handler can map a row position back to its entry; rows and
     * entries share indices.
     */
    JSONArray country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_choice_activity);
        setTitle("选择国家和地区");
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // A missing countryCode parses to null; the empty array then gives an empty list instead
        // of a crash in the loop.
        if (country == null) {
            country = new JSONArray();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < country.size(); i++) {
            JSONObject item = country.getJSONObject(i);
            names.add(item.getString("country") + "  +" + item.getString("code"));
        }
        ListView listView = (ListView) findViewById(R.id.listview);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject item = country.getJSONObject(position);
                Intent data = new Intent();
                data.putExtra("country", item.getString("country"));
                data.putExtra("region", item.getString("code"));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
