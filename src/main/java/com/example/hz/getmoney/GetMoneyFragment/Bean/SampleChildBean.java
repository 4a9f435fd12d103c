/*
 * Pairs a name with a list of sunzibean items. The constructor takes the list first and the name
 * second, and stores the list reference as given, so later changes to that list show through
 * getList.
 */
package com.example.hz.getmoney.GetMoneyFragment.Bean;

import android.support.annotation.NonNull;

import java.util.List;

public class SampleChildBean {
    private String mName;
    private List<sunzibean> mList;

    public SampleChildBean(@NonNull List<sunzibean> list, @NonNull String s) {
       this.mList=list;
       this.mName=s;
    }

    public List<sunzibean> getList() {
        return mList;
    }

    public void setList(List<sunzibean> list) {
        mList = list;
    }



    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }
}
