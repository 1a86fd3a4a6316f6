/*
 * Model for one tool, plus a static weak set of tool cells, so that a change to one item redraws
 * only the cells currently showing it. Cells join and leave that set through EditState, which also
 * carries the shared isEdit flag. The set is static, so it spans every EditState and list, and its
 * weak keys let cells that are no longer used drop out.
 */
package net.duohuo.magappx.find.model;

import net.duohuo.magappx.find.dataview.ToolDataView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// 一个工具（发现/我的工具），isAdd：是否在"我的工具"里
public class ToolItem {

    // 登记过的工具格子（弱引用）
    private static final Set<ToolDataView> views = Collections.newSetFromMap(new WeakHashMap<ToolDataView, Boolean>());

    public String title;
    public String pic;
    public String link;
    public boolean isAdd;

    // 重绘正在显示本工具的格子
    public void notifyChange() {
        // Iterates over a copy so that a cell registering or unregistering during a redraw does
        // not break the loop; cells are matched by identity with this item.
        for (ToolDataView view : new ArrayList<>(views)) {
            if (view.getData() == this) {
                view.notifyChange();
            }
        }
    }

    // 工具列表的编辑状态，由同一列表的格子共用
    public static class EditState {

        public boolean isEdit;

        public void registerDataChangeCallBack(ToolDataView view) {
            views.add(view);
        }

        public void unRegisterDataChangeCallBack(ToolDataView view) {
            views.remove(view);
        }
    }
}
