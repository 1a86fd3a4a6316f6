// Stand-in for the Umeng push SDK: the device's push tags, kept in memory.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class TagManager {
    private final Set<String> tags = new HashSet<>();

    /**
     * Reports success at once; Umeng's SDK reports later, after its server answers.
     */
    public synchronized void addTags(TCallBack callBack, String... tags) {
        this.tags.addAll(Arrays.asList(tags));
        callBack.onMessage(true, new ITagManager.Result());
    }

    public synchronized void deleteTags(TCallBack callBack, String... tags) {
        this.tags.removeAll(Arrays.asList(tags));
        callBack.onMessage(true, new ITagManager.Result());
    }

    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }
}
