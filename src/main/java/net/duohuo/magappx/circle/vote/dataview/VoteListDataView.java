package net.duohuo.magappx.circle.vote.dataview;
public class VoteListDataView extends net.duohuo.core.dataview.DataView<net.duohuo.magappx.circle.vote.mode.VoteListItem> {
    public VoteListDataView(android.content.Context c, android.view.View v) { super(c, v); }
    public void bindView(net.duohuo.magappx.circle.vote.mode.VoteListItem d) {}
}
