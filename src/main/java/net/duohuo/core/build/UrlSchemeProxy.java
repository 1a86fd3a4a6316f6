package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class UrlSchemeProxy {

    /**
     * Maps a route key to an activity class. It is filled in the static block when the class is
     * first used. The key must match exactly, including case: "NotifyActivity" resolves and
     * "notifyActivity" does not. Keys mirror the factory method names below, so change the class
     * here and in that builder's constructor together.
     */
    static Map<String,Class>  urls = new HashMap<>();

    /**
     * Maps a route key to a fragment class, in a key space separate from urls. Nine keys appear in
     * both maps: showList, activitylist, topiclistnew, topicContentList, nearby, grouplist,
     * friendTimeline, topicrecommendlist and forumThreadList. Each lookup consults only its own
     * map.
     */
    static Map<String,Class>  fragments = new HashMap<>();
    static{

       // HashMap.put replaces the value when a key repeats, so a duplicated key would silently
       // drop the earlier class. Keys must stay unique within each map. The order of these lines
       // has no effect on lookup.
       urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
       urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
       urls.put("gallery", net.duohuo.magappx.picspecial.PhotosActivity.class);
       urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
       urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
       urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
       urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
       urls.put("meet", net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
       urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
       urls.put("meetRank", net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
       urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
       urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
       urls.put("groupShareQRcode", net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
       urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
       urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
       urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
       urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
       urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
       urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
       urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
       urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
       urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
       urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
       urls.put("meetHome", net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
       urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class);
       urls.put("userRename", net.duohuo.magappx.main.user.ChangeNameActivity.class);
       urls.put("mysticalPerson", net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
       urls.put("friendAboutMe", net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
       urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
       urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
       urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
       urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
       urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class);
       urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
       urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
       urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
       urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
       urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
       urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
       urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
       urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
       urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
       urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
       urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
       urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
       urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
       urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
       urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
       urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
       urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
       urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
       urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
       urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
       urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
       urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
       urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
       urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
       urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
       urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
       urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
       urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
       urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
       urls.put("videoHistory", net.duohuo.magappx.video.WatchVideoRecordActivity.class);
       urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
       urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
       urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
       urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
       urls.put("verifyLogin", net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
       urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
       urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
       urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
       urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
       urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
       urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
       urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
       urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
       // "groupchatdetail" and "groupDetail" are different keys, and they lead to two classes
       // named GroupDetailActivity in different packages.
       urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
       urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class);
       urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
       urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
       urls.put("userVisitCard", net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
       urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
       urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
       urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
       urls.put("errorPage", net.duohuo.magappx.common.activity.ErrorActivity.class);
       urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
       urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
       urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
       urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
       urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
       urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
       urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
       urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
       urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
       urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
       // "groupChatlist" and "grouplistActivity" lead to two classes named GroupListActivity in
       // different packages.
       urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
       urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
       urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
       urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
       urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
       urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
       urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
       urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
       urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
       urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
       urls.put("galleryAlbum", net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
       urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
       urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
       urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
       urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class);
       urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
       urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
       urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
       urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
       urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
       urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
       urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
       // "topiclist" maps to ShowAllTopicActivity, while "showAllTopics" maps to
       // ShowAllTopicsActivity. The class names differ by a single letter.
       urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
       urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
       urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
       urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
       urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
       urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
       urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
       urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
       urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
       urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
       urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
       urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
       urls.put("meetLike", net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
       urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
       urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
       urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
       urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
       urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
       urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
       urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
       urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
       urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
       urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
       urls.put("meetEdit", net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
       urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
       urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
       urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
       urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
       urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
       urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
       urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
       urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
       urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
       urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class);
       urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
       urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
       urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
       urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
       urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
       urls.put("securitySetting", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
       urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
       urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);

       // The same key can give two different answers depending on the lookup. For example,
       // "showList" yields ShowListActivity through urlToActivity and ShowFragment through
       // urlToFragment.
       fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
       fragments.put("stickyList", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
       fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
       fragments.put("videoColumnCardList", net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class);
       fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
       fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
       fragments.put("galleryColumn", net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment.class);
       fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
       fragments.put("videoColumnList", net.duohuo.magappx.video.fragment.MovieListFragment.class);
       fragments.put("forumList", net.duohuo.magappx.circle.forum.ForumListFragment.class);
       fragments.put("groupJoinedList", net.duohuo.magappx.circle.circle.GroupJoinedListFragment.class);
       // This key differs from "showStaggeredVideolist" by case and suffix, and the two keys name
       // different fragment classes.
       fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
       fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class);
       fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
       fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
       fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
       fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
       fragments.put("videoColumnWaterfallList", net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class);
       fragments.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewFragment.class);
       fragments.put("galleryAlbumList", net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment.class);
       fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
       fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
       fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
       fragments.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortFragment.class);
       fragments.put("friendTimeline", net.duohuo.magappx.main.user.fragment.FriendDynamicFragment.class);
       fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
       fragments.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListFragment.class);
       fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
       fragments.put("videoColumn", net.duohuo.magappx.video.fragment.VideoContainerFragment.class);
       fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
       fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
   }





    /**
     * Factory names match the route keys, including this capitalized one. Java keeps method names
     * and type names apart, so NotifyActivity(ctx) and the nested class NotifyActivity can
     * coexist. Each call creates a new builder with its own Intent, so extras never carry over
     * between calls.
     */
    public static NotifyActivity NotifyActivity(Context context){
        return new NotifyActivity(context);
    }

    public static Chat chat(Context context){
        return new Chat(context);
    }

    public static Gallery gallery(Context context){
        return new Gallery(context);
    }

    public static GroupAddApply groupAddApply(Context context){
        return new GroupAddApply(context);
    }

    public static Activitylist activitylist(Context context){
        return new Activitylist(context);
    }

    public static Assistant assistant(Context context){
        return new Assistant(context);
    }

    public static User_tools user_tools(Context context){
        return new User_tools(context);
    }

    public static Meet meet(Context context){
        return new Meet(context);
    }

    public static ColumnAudioView columnAudioView(Context context){
        return new ColumnAudioView(context);
    }

    public static MeetRank meetRank(Context context){
        return new MeetRank(context);
    }

    public static Draftlist draftlist(Context context){
        return new Draftlist(context);
    }

    public static PunchCardList punchCardList(Context context){
        return new PunchCardList(context);
    }

    public static GroupShareQRcode groupShareQRcode(Context context){
        return new GroupShareQRcode(context);
    }

    public static StoreActivity storeActivity(Context context){
        return new StoreActivity(context);
    }

    public static ThreadInfo threadInfo(Context context){
        return new ThreadInfo(context);
    }

    public static PhoneToBind phoneToBind(Context context){
        return new PhoneToBind(context);
    }

    public static Topicrecommendlist topicrecommendlist(Context context){
        return new Topicrecommendlist(context);
    }

    public static Cardlist cardlist(Context context){
        return new Cardlist(context);
    }

    public static ThreadMember threadMember(Context context){
        return new ThreadMember(context);
    }

    public static ShareCard shareCard(Context context){
        return new ShareCard(context);
    }

    public static GroupChatCreate groupChatCreate(Context context){
        return new GroupChatCreate(context);
    }

    public static ContactIndex contactIndex(Context context){
        return new ContactIndex(context);
    }

    public static Recommend recommend(Context context){
        return new Recommend(context);
    }

    public static MeetHome meetHome(Context context){
        return new MeetHome(context);
    }

    public static Search search(Context context){
        return new Search(context);
    }

    public static UserRename userRename(Context context){
        return new UserRename(context);
    }

    public static MysticalPerson mysticalPerson(Context context){
        return new MysticalPerson(context);
    }

    public static FriendAboutMe friendAboutMe(Context context){
        return new FriendAboutMe(context);
    }

    public static GroupCateIndex groupCateIndex(Context context){
        return new GroupCateIndex(context);
    }

    public static Finduserlist finduserlist(Context context){
        return new Finduserlist(context);
    }

    public static PrivacySetting privacySetting(Context context){
        return new PrivacySetting(context);
    }

    public static UserCollection userCollection(Context context){
        return new UserCollection(context);
    }

    public static VideoSearch videoSearch(Context context){
        return new VideoSearch(context);
    }

    public static Latestcontentlist latestcontentlist(Context context){
        return new Latestcontentlist(context);
    }

    public static Simple_edit simple_edit(Context context){
        return new Simple_edit(context);
    }

    public static ChatApply chatApply(Context context){
        return new ChatApply(context);
    }

    public static AddAccountLogin addAccountLogin(Context context){
        return new AddAccountLogin(context);
    }

    public static ColumnVideoView columnVideoView(Context context){
        return new ColumnVideoView(context);
    }

    public static Followlist followlist(Context context){
        return new Followlist(context);
    }

    public static Comment comment(Context context){
        return new Comment(context);
    }

    public static GroupQRcode groupQRcode(Context context){
        return new GroupQRcode(context);
    }

    public static VideoRecord videoRecord(Context context){
        return new VideoRecord(context);
    }

    public static Login login(Context context){
        return new Login(context);
    }

    public static CommunityInfo communityInfo(Context context){
        return new CommunityInfo(context);
    }

    public static Ticketlist ticketlist(Context context){
        return new Ticketlist(context);
    }

    public static ServiceChat serviceChat(Context context){
        return new ServiceChat(context);
    }

    public static LetterChat letterChat(Context context){
        return new LetterChat(context);
    }

    public static Useredit useredit(Context context){
        return new Useredit(context);
    }

    public static ColumnArticleView columnArticleView(Context context){
        return new ColumnArticleView(context);
    }

    public static Cardwallet cardwallet(Context context){
        return new Cardwallet(context);
    }

    public static GroupMember groupMember(Context context){
        return new GroupMember(context);
    }

    public static CardRecord cardRecord(Context context){
        return new CardRecord(context);
    }

    public static AllCoupon allCoupon(Context context){
        return new AllCoupon(context);
    }

    public static RollingNotice rollingNotice(Context context){
        return new RollingNotice(context);
    }

    public static FriendTimeline friendTimeline(Context context){
        return new FriendTimeline(context);
    }

    public static VideoPlayer videoPlayer(Context context){
        return new VideoPlayer(context);
    }

    public static OnSiteLetter onSiteLetter(Context context){
        return new OnSiteLetter(context);
    }

    public static SendApply sendApply(Context context){
        return new SendApply(context);
    }

    public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
        return new JsCallNativeShareCard(context);
    }

    public static BusinessMember businessMember(Context context){
        return new BusinessMember(context);
    }

    public static SeniorShortVideo seniorShortVideo(Context context){
        return new SeniorShortVideo(context);
    }

    public static ContactsList contactsList(Context context){
        return new ContactsList(context);
    }

    public static VideoHistory videoHistory(Context context){
        return new VideoHistory(context);
    }

    public static AtFans atFans(Context context){
        return new AtFans(context);
    }

    public static ForumThreadList forumThreadList(Context context){
        return new ForumThreadList(context);
    }

    public static LongcontentPost longcontentPost(Context context){
        return new LongcontentPost(context);
    }

    public static InfoNotification infoNotification(Context context){
        return new InfoNotification(context);
    }

    public static VerifyLogin verifyLogin(Context context){
        return new VerifyLogin(context);
    }

    public static PayVerify payVerify(Context context){
        return new PayVerify(context);
    }

    public static LookPicture lookPicture(Context context){
        return new LookPicture(context);
    }

    public static ShowAllCircle showAllCircle(Context context){
        return new ShowAllCircle(context);
    }

    public static ShowList showList(Context context){
        return new ShowList(context);
    }

    public static Topiclistnew topiclistnew(Context context){
        return new Topiclistnew(context);
    }

    public static RecordPost recordPost(Context context){
        return new RecordPost(context);
    }

    public static AnnouncementEdit announcementEdit(Context context){
        return new AnnouncementEdit(context);
    }

    public static AnimateList animateList(Context context){
        return new AnimateList(context);
    }

    public static Groupchatdetail groupchatdetail(Context context){
        return new Groupchatdetail(context);
    }

    public static VideoAlbum videoAlbum(Context context){
        return new VideoAlbum(context);
    }

    public static ShowMember showMember(Context context){
        return new ShowMember(context);
    }

    public static PhoneBind phoneBind(Context context){
        return new PhoneBind(context);
    }

    public static UserVisitCard userVisitCard(Context context){
        return new UserVisitCard(context);
    }

    public static DatingIndex datingIndex(Context context){
        return new DatingIndex(context);
    }

    public static UserBussinessHome userBussinessHome(Context context){
        return new UserBussinessHome(context);
    }

    public static PhotoActivity photoActivity(Context context){
        return new PhotoActivity(context);
    }

    public static ErrorPage errorPage(Context context){
        return new ErrorPage(context);
    }

    public static Business_circle business_circle(Context context){
        return new Business_circle(context);
    }

    public static PunchCardContentView punchCardContentView(Context context){
        return new PunchCardContentView(context);
    }

    public static ChatRoomlist chatRoomlist(Context context){
        return new ChatRoomlist(context);
    }

    public static Tagedit tagedit(Context context){
        return new Tagedit(context);
    }

    public static QqBind qqBind(Context context){
        return new QqBind(context);
    }

    public static PraiseMember praiseMember(Context context){
        return new PraiseMember(context);
    }

    public static Grouplist grouplist(Context context){
        return new Grouplist(context);
    }

    public static Nearby nearby(Context context){
        return new Nearby(context);
    }

    public static ShowAllTopics showAllTopics(Context context){
        return new ShowAllTopics(context);
    }

    public static GroupMemberListActivity groupMemberListActivity(Context context){
        return new GroupMemberListActivity(context);
    }

    public static GroupChatlist groupChatlist(Context context){
        return new GroupChatlist(context);
    }

    public static SystemNotify systemNotify(Context context){
        return new SystemNotify(context);
    }

    public static ColumnShare columnShare(Context context){
        return new ColumnShare(context);
    }

    public static RankList rankList(Context context){
        return new RankList(context);
    }

    public static ShowPost showPost(Context context){
        return new ShowPost(context);
    }

    public static MutualConcern mutualConcern(Context context){
        return new MutualConcern(context);
    }

    public static Change_pwd change_pwd(Context context){
        return new Change_pwd(context);
    }

    public static Filter_activity filter_activity(Context context){
        return new Filter_activity(context);
    }

    public static FinisList finisList(Context context){
        return new FinisList(context);
    }

    public static GroupInfoCheck groupInfoCheck(Context context){
        return new GroupInfoCheck(context);
    }

    public static GalleryAlbum galleryAlbum(Context context){
        return new GalleryAlbum(context);
    }

    public static CircleSearch circleSearch(Context context){
        return new CircleSearch(context);
    }

    public static GroupDetail groupDetail(Context context){
        return new GroupDetail(context);
    }

    public static ThreadPost threadPost(Context context){
        return new ThreadPost(context);
    }

    public static VideoContent videoContent(Context context){
        return new VideoContent(context);
    }

    public static BusinessInfo businessInfo(Context context){
        return new BusinessInfo(context);
    }

    public static BusinessCircle businessCircle(Context context){
        return new BusinessCircle(context);
    }

    public static MainIndex mainIndex(Context context){
        return new MainIndex(context);
    }

    public static Groupchatapplylist groupchatapplylist(Context context){
        return new Groupchatapplylist(context);
    }

    public static XygBusinessCircle xygBusinessCircle(Context context){
        return new XygBusinessCircle(context);
    }

    public static Setting setting(Context context){
        return new Setting(context);
    }

    public static TaskDetail taskDetail(Context context){
        return new TaskDetail(context);
    }

    public static Topiclist topiclist(Context context){
        return new Topiclist(context);
    }

    public static SystemRemind systemRemind(Context context){
        return new SystemRemind(context);
    }

    public static Toollist toollist(Context context){
        return new Toollist(context);
    }

    public static TopicContentList topicContentList(Context context){
        return new TopicContentList(context);
    }

    public static RegisterPhone registerPhone(Context context){
        return new RegisterPhone(context);
    }

    public static WxBind wxBind(Context context){
        return new WxBind(context);
    }

    public static ColumnPurchased columnPurchased(Context context){
        return new ColumnPurchased(context);
    }

    public static AccountManage accountManage(Context context){
        return new AccountManage(context);
    }

    public static UserHome userHome(Context context){
        return new UserHome(context);
    }

    public static GroupBlack groupBlack(Context context){
        return new GroupBlack(context);
    }

    public static History history(Context context){
        return new History(context);
    }

    public static GroupContentRank groupContentRank(Context context){
        return new GroupContentRank(context);
    }

    public static MeetLike meetLike(Context context){
        return new MeetLike(context);
    }

    public static ShowInfodetail showInfodetail(Context context){
        return new ShowInfodetail(context);
    }

    public static ColumnHome columnHome(Context context){
        return new ColumnHome(context);
    }

    public static AllBusiness allBusiness(Context context){
        return new AllBusiness(context);
    }

    public static GroupAnnouncement groupAnnouncement(Context context){
        return new GroupAnnouncement(context);
    }

    public static ActiveUserList activeUserList(Context context){
        return new ActiveUserList(context);
    }

    public static Pic_pick_album pic_pick_album(Context context){
        return new Pic_pick_album(context);
    }

    public static UserInfo userInfo(Context context){
        return new UserInfo(context);
    }

    public static UserAuthentication userAuthentication(Context context){
        return new UserAuthentication(context);
    }

    public static UserForumPost userForumPost(Context context){
        return new UserForumPost(context);
    }

    public static Groupchatindex groupchatindex(Context context){
        return new Groupchatindex(context);
    }

    public static MeetEdit meetEdit(Context context){
        return new MeetEdit(context);
    }

    public static SellerService sellerService(Context context){
        return new SellerService(context);
    }

    public static Groupchatedit groupchatedit(Context context){
        return new Groupchatedit(context);
    }

    public static ThreadSort threadSort(Context context){
        return new ThreadSort(context);
    }

    public static Usersearch usersearch(Context context){
        return new Usersearch(context);
    }

    public static Visitorlist visitorlist(Context context){
        return new Visitorlist(context);
    }

    public static Findtaglist findtaglist(Context context){
        return new Findtaglist(context);
    }

    public static Fanslist fanslist(Context context){
        return new Fanslist(context);
    }

    public static DatingChatPay datingChatPay(Context context){
        return new DatingChatPay(context);
    }

    public static Search_topic search_topic(Context context){
        return new Search_topic(context);
    }

    public static VideoAlbumList videoAlbumList(Context context){
        return new VideoAlbumList(context);
    }

    public static ShowView showView(Context context){
        return new ShowView(context);
    }

    public static Image_zoom image_zoom(Context context){
        return new Image_zoom(context);
    }

    public static ClockInRemind clockInRemind(Context context){
        return new ClockInRemind(context);
    }

    public static ClockInTask clockInTask(Context context){
        return new ClockInTask(context);
    }

    public static UserSharePost userSharePost(Context context){
        return new UserSharePost(context);
    }

    public static SecuritySetting securitySetting(Context context){
        return new SecuritySetting(context);
    }

    public static GrouplistActivity grouplistActivity(Context context){
        return new GrouplistActivity(context);
    }

    public static Topicsearch topicsearch(Context context){
        return new Topicsearch(context);
    }




    /**
     * Returns null when the key is absent, misspelled, cased differently, or null itself. Check
     * the result before building an Intent from it.
     */
    public static Class urlToActivity(String url){
        return urls.get(url);
    }

    /**
     * Looks only in fragments. A key that exists only in urls, such as "login", returns null here.
     */
    public static Class urlToFragment(String url){
        return fragments.get(url);
    }



    /**
     * Builder for one activity. The target class is fixed in the constructor when the Intent is
     * made. Setters only add extras, then go() or goForResult(int) launches. Every extra is stored
     * as a String, so the receiver must read it with getStringExtra. For example, passing 42
     * stores "42", and getIntExtra on that key returns its default value, because Bundle answers a
     * type mismatch with the default. Every other builder in this class follows this shape.
     */
    public static class NotifyActivity{
        Context context;
        Intent it;
        public NotifyActivity(Context context){
            this.context = context;
            // Written with its full package because inside this nested class the bare name
            // NotifyActivity means the builder itself. An Intent aimed at the builder class would
            // name no declared activity, so go() would throw ActivityNotFoundException.
            it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
        }
        /**
         * Each call launches with the same Intent, so calling go() twice starts the screen twice
         * with the same extras. The Intent is handed over at this call, so extras added afterwards
         * only reach a later launch.
         */
        public void go(){
            context.startActivity(it);
        }
        /**
         * Unlike the named setters, there is no null check here, so a null value throws
         * NullPointerException from toString(). The return type is void, so call it on the builder
         * after the chained setters. If the key is one a setter also writes, the later write wins.
         */
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        /**
         * Requires context to be an Activity; any other Context throws ClassCastException at the
         * cast. The result comes back to that activity's onActivityResult with this requestCode. A
         * negative code launches without expecting a result.
         */
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  NotifyActivity  title(Object title) {
            if(title == null){
                return this;
            }
            // A null title leaves the extra unset rather than storing "null". It also does not
            // clear a value set earlier under the same key. If the setter is called twice, the
            // second value is kept.
            it.putExtra("title",title.toString());
             return this;
          }
       public  NotifyActivity  code(Object code) {
                  if(code == null){
                       return this;
                   }
                  it.putExtra("code",code.toString());
               return this;
            }
            }
    public static class Chat{
        Context context;
        Intent it;
        public Chat(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.openimui.chat.ChatView.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Chat  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
            }
    public static class Gallery{
        Context context;
        Intent it;
        public Gallery(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.picspecial.PhotosActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Gallery  galleryId(Object galleryId) {
            if(galleryId == null){
                return this;
            }
            it.putExtra("galleryId",galleryId.toString());
             return this;
          }
            }
    /**
     * "id" and "groupid" are two separate extras, and setting one does not fill the other. Counts
     * and limits travel as text; for example, userCanJoinMax(200) stores "200".
     */
    public static class GroupAddApply{
        Context context;
        Intent it;
        public GroupAddApply(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupAddApply  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
       public  GroupAddApply  userCanJoinMax(Object userCanJoinMax) {
                 if(userCanJoinMax == null){
                  return this;
                             }
                 it.putExtra("userCanJoinMax",userCanJoinMax.toString());
                 return this;
            }
       public  GroupAddApply  joinGroupCount(Object joinGroupCount) {
                 if(joinGroupCount == null){
                  return this;
                             }
                 it.putExtra("joinGroupCount",joinGroupCount.toString());
                 return this;
            }
       public  GroupAddApply  isPoster(Object isPoster) {
                 if(isPoster == null){
                  return this;
                             }
                 it.putExtra("isPoster",isPoster.toString());
                 return this;
            }
       public  GroupAddApply  needAudit(Object needAudit) {
                 if(needAudit == null){
                  return this;
                             }
                 it.putExtra("needAudit",needAudit.toString());
                 return this;
            }
       public  GroupAddApply  posterIsDefault(Object posterIsDefault) {
                 if(posterIsDefault == null){
                  return this;
                             }
                 it.putExtra("posterIsDefault",posterIsDefault.toString());
                 return this;
            }
       public  GroupAddApply  posterPicUrl(Object posterPicUrl) {
                 if(posterPicUrl == null){
                  return this;
                             }
                 it.putExtra("posterPicUrl",posterPicUrl.toString());
                 return this;
            }
       public  GroupAddApply  groupid(Object groupid) {
                 if(groupid == null){
                  return this;
                             }
                 it.putExtra("groupid",groupid.toString());
                 return this;
            }
       public  GroupAddApply  name(Object name) {
                 if(name == null){
                  return this;
                             }
                 it.putExtra("name",name.toString());
                 return this;
            }
            }
    /**
     * This builder has no named setters. Extras can only be added through data(), which does not
     * accept null values.
     */
    public static class Activitylist{
        Context context;
        Intent it;
        public Activitylist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.find.AllFindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Assistant{
        Context context;
        Intent it;
        public Assistant(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Assistant  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
       public  Assistant  name(Object name) {
                 if(name == null){
                  return this;
                             }
                 it.putExtra("name",name.toString());
                 return this;
            }
       public  Assistant  type(Object type) {
                 if(type == null){
                  return this;
                             }
                 it.putExtra("type",type.toString());
                 return this;
            }
       public  Assistant  menu(Object menu) {
                 if(menu == null){
                  return this;
                             }
                 it.putExtra("menu",menu.toString());
                 return this;
            }
            }
    public static class User_tools{
        Context context;
        Intent it;
        public User_tools(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.find.UserToolActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Meet{
        Context context;
        Intent it;
        public Meet(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    /**
     * The audio, video and article column builders all write contentId and comment_id, but each
     * launches its own detail activity.
     */
    public static class ColumnAudioView{
        Context context;
        Intent it;
        public ColumnAudioView(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ColumnAudioView  contentId(Object contentId) {
            if(contentId == null){
                return this;
            }
            it.putExtra("contentId",contentId.toString());
             return this;
          }
       public  ColumnAudioView  comment_id(Object comment_id) {
                 if(comment_id == null){
                  return this;
                             }
                 it.putExtra("comment_id",comment_id.toString());
                 return this;
            }
            }
    public static class MeetRank{
        Context context;
        Intent it;
        public MeetRank(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetRankListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Draftlist{
        Context context;
        Intent it;
        public Draftlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.DraftBoxActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class PunchCardList{
        Context context;
        Intent it;
        public PunchCardList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockinActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  PunchCardList  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  PunchCardList  taskId(Object taskId) {
                 if(taskId == null){
                  return this;
                             }
                 it.putExtra("taskId",taskId.toString());
                 return this;
            }
            }
    public static class GroupShareQRcode{
        Context context;
        Intent it;
        public GroupShareQRcode(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupShareQRcode  groupid(Object groupid) {
            if(groupid == null){
                return this;
            }
            it.putExtra("groupid",groupid.toString());
             return this;
          }
       public  GroupShareQRcode  qrcode_url(Object qrcode_url) {
                 if(qrcode_url == null){
                  return this;
                             }
                 it.putExtra("qrcode_url",qrcode_url.toString());
                 return this;
            }
       public  GroupShareQRcode  posterIsDefault(Object posterIsDefault) {
                 if(posterIsDefault == null){
                  return this;
                             }
                 it.putExtra("posterIsDefault",posterIsDefault.toString());
                 return this;
            }
       public  GroupShareQRcode  fromAddApply(Object fromAddApply) {
                 if(fromAddApply == null){
                  return this;
                             }
                 it.putExtra("fromAddApply",fromAddApply.toString());
                 return this;
            }
            }
    public static class StoreActivity{
        Context context;
        Intent it;
        public StoreActivity(Context context){
            this.context = context;
            // Fully qualified for the same reason as in NotifyActivity. The nested class shares
            // the simple name StoreActivity, so a bare StoreActivity.class would point at this
            // builder, not at the screen.
            it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  StoreActivity  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
            }
    public static class ThreadInfo{
        Context context;
        Intent it;
        public ThreadInfo(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class PhoneToBind{
        Context context;
        Intent it;
        public PhoneToBind(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.ChangePhoneActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  PhoneToBind  code(Object code) {
            if(code == null){
                return this;
            }
            it.putExtra("code",code.toString());
             return this;
          }
            }
    public static class Topicrecommendlist{
        Context context;
        Intent it;
        public Topicrecommendlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Topicrecommendlist  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
            }
    public static class Cardlist{
        Context context;
        Intent it;
        public Cardlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.CardlistActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ThreadMember{
        Context context;
        Intent it;
        public ThreadMember(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       /**
        * This screen reads circle_id with an underscore, while builders such as Search write
        * circleId. Extra names are exact strings per target, and a spelling the receiver does not
        * read is simply ignored.
        */
       public  ThreadMember  circle_id(Object circle_id) {
            if(circle_id == null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
             return this;
          }
       public  ThreadMember  fid(Object fid) {
                 if(fid == null){
                  return this;
                             }
                 it.putExtra("fid",fid.toString());
                 return this;
            }
            }
    public static class ShareCard{
        Context context;
        Intent it;
        public ShareCard(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShareCardActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShareCard  topicHeadBgUrl(Object topicHeadBgUrl) {
            if(topicHeadBgUrl == null){
                return this;
            }
            it.putExtra("topicHeadBgUrl",topicHeadBgUrl.toString());
             return this;
          }
       public  ShareCard  topicHeadUrl(Object topicHeadUrl) {
                 if(topicHeadUrl == null){
                  return this;
                             }
                 it.putExtra("topicHeadUrl",topicHeadUrl.toString());
                 return this;
            }
       public  ShareCard  topicTitle(Object topicTitle) {
                 if(topicTitle == null){
                  return this;
                             }
                 it.putExtra("topicTitle",topicTitle.toString());
                 return this;
            }
       public  ShareCard  activityRules(Object activityRules) {
                 if(activityRules == null){
                  return this;
                             }
                 it.putExtra("activityRules",activityRules.toString());
                 return this;
            }
       public  ShareCard  linkUrl(Object linkUrl) {
                 if(linkUrl == null){
                  return this;
                             }
                 it.putExtra("linkUrl",linkUrl.toString());
                 return this;
            }
       public  ShareCard  des(Object des) {
                 if(des == null){
                  return this;
                             }
                 it.putExtra("des",des.toString());
                 return this;
            }
       public  ShareCard  topicTag(Object topicTag) {
                 if(topicTag == null){
                  return this;
                             }
                 it.putExtra("topicTag",topicTag.toString());
                 return this;
            }
       public  ShareCard  userTag(Object userTag) {
                 if(userTag == null){
                  return this;
                             }
                 it.putExtra("userTag",userTag.toString());
                 return this;
            }
       public  ShareCard  groupIconSrc(Object groupIconSrc) {
                 if(groupIconSrc == null){
                  return this;
                             }
                 it.putExtra("groupIconSrc",groupIconSrc.toString());
                 return this;
            }
       public  ShareCard  userId(Object userId) {
                 if(userId == null){
                  return this;
                             }
                 it.putExtra("userId",userId.toString());
                 return this;
            }
       public  ShareCard  certPicUrl(Object certPicUrl) {
                 if(certPicUrl == null){
                  return this;
                             }
                 it.putExtra("certPicUrl",certPicUrl.toString());
                 return this;
            }
       public  ShareCard  medalPicUrl(Object medalPicUrl) {
                 if(medalPicUrl == null){
                  return this;
                             }
                 it.putExtra("medalPicUrl",medalPicUrl.toString());
                 return this;
            }
            }
    public static class GroupChatCreate{
        Context context;
        Intent it;
        public GroupChatCreate(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupChatCreate  createMax(Object createMax) {
            if(createMax == null){
                return this;
            }
            it.putExtra("createMax",createMax.toString());
             return this;
          }
       public  GroupChatCreate  groupsCount(Object groupsCount) {
                 if(groupsCount == null){
                  return this;
                             }
                 it.putExtra("groupsCount",groupsCount.toString());
                 return this;
            }
            }
    public static class ContactIndex{
        Context context;
        Intent it;
        public ContactIndex(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Recommend{
        Context context;
        Intent it;
        public Recommend(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.RecommendActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class MeetHome{
        Context context;
        Intent it;
        public MeetHome(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.FriendIndexActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  MeetHome  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
       public  MeetHome  picUrl(Object picUrl) {
                 if(picUrl == null){
                  return this;
                             }
                 it.putExtra("picUrl",picUrl.toString());
                 return this;
            }
            }
    public static class Search{
        Context context;
        Intent it;
        public Search(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.more.IndexSearchActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Search  url(Object url) {
            if(url == null){
                return this;
            }
            it.putExtra("url",url.toString());
             return this;
          }
       public  Search  fid(Object fid) {
                 if(fid == null){
                  return this;
                             }
                 it.putExtra("fid",fid.toString());
                 return this;
            }
       public  Search  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
       public  Search  punchCardCircleId(Object punchCardCircleId) {
                 if(punchCardCircleId == null){
                  return this;
                             }
                 it.putExtra("punchCardCircleId",punchCardCircleId.toString());
                 return this;
            }
            }
    public static class UserRename{
        Context context;
        Intent it;
        public UserRename(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.ChangeNameActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class MysticalPerson{
        Context context;
        Intent it;
        public MysticalPerson(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  MysticalPerson  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
       public  MysticalPerson  isRemind(Object isRemind) {
                 if(isRemind == null){
                  return this;
                             }
                 it.putExtra("isRemind",isRemind.toString());
                 return this;
            }
       public  MysticalPerson  itemPosition(Object itemPosition) {
                 if(itemPosition == null){
                  return this;
                             }
                 it.putExtra("itemPosition",itemPosition.toString());
                 return this;
            }
            }
    public static class FriendAboutMe{
        Context context;
        Intent it;
        public FriendAboutMe(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  FriendAboutMe  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
       public  FriendAboutMe  text(Object text) {
                 if(text == null){
                  return this;
                             }
                 it.putExtra("text",text.toString());
                 return this;
            }
            }
    public static class GroupCateIndex{
        Context context;
        Intent it;
        public GroupCateIndex(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Finduserlist{
        Context context;
        Intent it;
        public Finduserlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Finduserlist  tag_id(Object tag_id) {
            if(tag_id == null){
                return this;
            }
            it.putExtra("tag_id",tag_id.toString());
             return this;
          }
       public  Finduserlist  type(Object type) {
                 if(type == null){
                  return this;
                             }
                 it.putExtra("type",type.toString());
                 return this;
            }
            }
    public static class PrivacySetting{
        Context context;
        Intent it;
        public PrivacySetting(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.PrivacySettingActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class UserCollection{
        Context context;
        Intent it;
        public UserCollection(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserCollectActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  UserCollection  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
            }
    public static class VideoSearch{
        Context context;
        Intent it;
        public VideoSearch(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.VideoSearchActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Latestcontentlist{
        Context context;
        Intent it;
        public Latestcontentlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Latestcontentlist  title(Object title) {
            if(title == null){
                return this;
            }
            it.putExtra("title",title.toString());
             return this;
          }
       public  Latestcontentlist  des(Object des) {
                 if(des == null){
                  return this;
                             }
                 it.putExtra("des",des.toString());
                 return this;
            }
       /**
        * The key is the all-lowercase "linkurl". ShareCard and JsCallNativeShareCard write
        * "linkUrl", which is a different extra.
        */
       public  Latestcontentlist  linkurl(Object linkurl) {
                 if(linkurl == null){
                  return this;
                             }
                 it.putExtra("linkurl",linkurl.toString());
                 return this;
            }
       public  Latestcontentlist  picurl(Object picurl) {
                 if(picurl == null){
                  return this;
                             }
                 it.putExtra("picurl",picurl.toString());
                 return this;
            }
            }
    public static class Simple_edit{
        Context context;
        Intent it;
        public Simple_edit(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.SimpleEditActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       /**
        * The limit is stored as text; for example, max(100) stores "100".
        */
       public  Simple_edit  max(Object max) {
            if(max == null){
                return this;
            }
            it.putExtra("max",max.toString());
             return this;
          }
       public  Simple_edit  content(Object content) {
                 if(content == null){
                  return this;
                             }
                 it.putExtra("content",content.toString());
                 return this;
            }
       public  Simple_edit  hint(Object hint) {
                 if(hint == null){
                  return this;
                             }
                 it.putExtra("hint",hint.toString());
                 return this;
            }
       public  Simple_edit  commonJsonStr(Object commonJsonStr) {
                 if(commonJsonStr == null){
                  return this;
                             }
                 it.putExtra("commonJsonStr",commonJsonStr.toString());
                 return this;
            }
       public  Simple_edit  title(Object title) {
                 if(title == null){
                  return this;
                             }
                 it.putExtra("title",title.toString());
                 return this;
            }
       public  Simple_edit  url(Object url) {
                 if(url == null){
                  return this;
                             }
                 it.putExtra("url",url.toString());
                 return this;
            }
       public  Simple_edit  contentKey(Object contentKey) {
                 if(contentKey == null){
                  return this;
                             }
                 it.putExtra("contentKey",contentKey.toString());
                 return this;
            }
       public  Simple_edit  textEmptyAble(Object textEmptyAble) {
                 if(textEmptyAble == null){
                  return this;
                             }
                 it.putExtra("textEmptyAble",textEmptyAble.toString());
                 return this;
            }
            }
    public static class ChatApply{
        Context context;
        Intent it;
        public ChatApply(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class AddAccountLogin{
        Context context;
        Intent it;
        public AddAccountLogin(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ColumnVideoView{
        Context context;
        Intent it;
        public ColumnVideoView(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ColumnVideoView  contentId(Object contentId) {
            if(contentId == null){
                return this;
            }
            it.putExtra("contentId",contentId.toString());
             return this;
          }
       public  ColumnVideoView  comment_id(Object comment_id) {
                 if(comment_id == null){
                  return this;
                             }
                 it.putExtra("comment_id",comment_id.toString());
                 return this;
            }
            }
    /**
     * Followlist and Fanslist write the same keys (fans_count, action_name, user_id); only the
     * target activity differs.
     */
    public static class Followlist{
        Context context;
        Intent it;
        public Followlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.FollowsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Followlist  fans_count(Object fans_count) {
            if(fans_count == null){
                return this;
            }
            it.putExtra("fans_count",fans_count.toString());
             return this;
          }
       public  Followlist  action_name(Object action_name) {
                 if(action_name == null){
                  return this;
                             }
                 it.putExtra("action_name",action_name.toString());
                 return this;
            }
       public  Followlist  user_id(Object user_id) {
                 if(user_id == null){
                  return this;
                             }
                 it.putExtra("user_id",user_id.toString());
                 return this;
            }
            }
    public static class Comment{
        Context context;
        Intent it;
        public Comment(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.CommentActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Comment  postUrl(Object postUrl) {
            if(postUrl == null){
                return this;
            }
            it.putExtra("postUrl",postUrl.toString());
             return this;
          }
       public  Comment  contentKey(Object contentKey) {
                 if(contentKey == null){
                  return this;
                             }
                 it.putExtra("contentKey",contentKey.toString());
                 return this;
            }
       public  Comment  picsKey(Object picsKey) {
                 if(picsKey == null){
                  return this;
                             }
                 it.putExtra("picsKey",picsKey.toString());
                 return this;
            }
       public  Comment  hint(Object hint) {
                 if(hint == null){
                  return this;
                             }
                 it.putExtra("hint",hint.toString());
                 return this;
            }
            }
    public static class GroupQRcode{
        Context context;
        Intent it;
        public GroupQRcode(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupQRcode  groupid(Object groupid) {
            if(groupid == null){
                return this;
            }
            it.putExtra("groupid",groupid.toString());
             return this;
          }
       public  GroupQRcode  qrcode_url(Object qrcode_url) {
                 if(qrcode_url == null){
                  return this;
                             }
                 it.putExtra("qrcode_url",qrcode_url.toString());
                 return this;
            }
            }
    public static class VideoRecord{
        Context context;
        Intent it;
        public VideoRecord(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  VideoRecord  uploadType(Object uploadType) {
            if(uploadType == null){
                return this;
            }
            it.putExtra("uploadType",uploadType.toString());
             return this;
          }
            }
    public static class Login{
        Context context;
        Intent it;
        public Login(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.LoginActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Login  accountType(Object accountType) {
            if(accountType == null){
                return this;
            }
            it.putExtra("accountType",accountType.toString());
             return this;
          }
       public  Login  fromPage(Object fromPage) {
                 if(fromPage == null){
                  return this;
                             }
                 it.putExtra("fromPage",fromPage.toString());
                 return this;
            }
            }
    public static class CommunityInfo{
        Context context;
        Intent it;
        public CommunityInfo(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  CommunityInfo  assistantId(Object assistantId) {
            if(assistantId == null){
                return this;
            }
            it.putExtra("assistantId",assistantId.toString());
             return this;
          }
            }
    public static class Ticketlist{
        Context context;
        Intent it;
        public Ticketlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.TicketlistAcitivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ServiceChat{
        Context context;
        Intent it;
        public ServiceChat(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ServiceChat  name(Object name) {
            if(name == null){
                return this;
            }
            it.putExtra("name",name.toString());
             return this;
          }
            }
    public static class LetterChat{
        Context context;
        Intent it;
        public LetterChat(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.LetterChatActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  LetterChat  uid(Object uid) {
            if(uid == null){
                return this;
            }
            it.putExtra("uid",uid.toString());
             return this;
          }
       public  LetterChat  name(Object name) {
                 if(name == null){
                  return this;
                             }
                 it.putExtra("name",name.toString());
                 return this;
            }
            }
    public static class Useredit{
        Context context;
        Intent it;
        public Useredit(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserInformationActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ColumnArticleView{
        Context context;
        Intent it;
        public ColumnArticleView(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ColumnArticleView  contentId(Object contentId) {
            if(contentId == null){
                return this;
            }
            it.putExtra("contentId",contentId.toString());
             return this;
          }
       public  ColumnArticleView  comment_id(Object comment_id) {
                 if(comment_id == null){
                  return this;
                             }
                 it.putExtra("comment_id",comment_id.toString());
                 return this;
            }
            }
    public static class Cardwallet{
        Context context;
        Intent it;
        public Cardwallet(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.CardPackageActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Cardwallet  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
       public  Cardwallet  from(Object from) {
                 if(from == null){
                  return this;
                             }
                 it.putExtra("from",from.toString());
                 return this;
            }
            }
    public static class GroupMember{
        Context context;
        Intent it;
        public GroupMember(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class CardRecord{
        Context context;
        Intent it;
        public CardRecord(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.CardRecordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class AllCoupon{
        Context context;
        Intent it;
        public AllCoupon(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.AllCouponActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  AllCoupon  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  AllCoupon  userId(Object userId) {
                 if(userId == null){
                  return this;
                             }
                 it.putExtra("userId",userId.toString());
                 return this;
            }
            }
    public static class RollingNotice{
        Context context;
        Intent it;
        public RollingNotice(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  RollingNotice  catId(Object catId) {
            if(catId == null){
                return this;
            }
            it.putExtra("catId",catId.toString());
             return this;
          }
            }
    public static class FriendTimeline{
        Context context;
        Intent it;
        public FriendTimeline(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.FriendDynamicActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  FriendTimeline  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
       public  FriendTimeline  title(Object title) {
                 if(title == null){
                  return this;
                             }
                 it.putExtra("title",title.toString());
                 return this;
            }
            }
    public static class VideoPlayer{
        Context context;
        Intent it;
        public VideoPlayer(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  VideoPlayer  contentId(Object contentId) {
            if(contentId == null){
                return this;
            }
            it.putExtra("contentId",contentId.toString());
             return this;
          }
            }
    public static class OnSiteLetter{
        Context context;
        Intent it;
        public OnSiteLetter(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class SendApply{
        Context context;
        Intent it;
        public SendApply(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SendApplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  SendApply  title(Object title) {
            if(title == null){
                return this;
            }
            it.putExtra("title",title.toString());
             return this;
          }
       public  SendApply  content(Object content) {
                 if(content == null){
                  return this;
                             }
                 it.putExtra("content",content.toString());
                 return this;
            }
       public  SendApply  des(Object des) {
                 if(des == null){
                  return this;
                             }
                 it.putExtra("des",des.toString());
                 return this;
            }
            }
    public static class JsCallNativeShareCard{
        Context context;
        Intent it;
        public JsCallNativeShareCard(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  JsCallNativeShareCard  naviTitle(Object naviTitle) {
            if(naviTitle == null){
                return this;
            }
            it.putExtra("naviTitle",naviTitle.toString());
             return this;
          }
       public  JsCallNativeShareCard  tips(Object tips) {
                 if(tips == null){
                  return this;
                             }
                 it.putExtra("tips",tips.toString());
                 return this;
            }
       public  JsCallNativeShareCard  topicHeadBgUrl(Object topicHeadBgUrl) {
                 if(topicHeadBgUrl == null){
                  return this;
                             }
                 it.putExtra("topicHeadBgUrl",topicHeadBgUrl.toString());
                 return this;
            }
       public  JsCallNativeShareCard  linkUrl(Object linkUrl) {
                 if(linkUrl == null){
                  return this;
                             }
                 it.putExtra("linkUrl",linkUrl.toString());
                 return this;
            }
       public  JsCallNativeShareCard  des(Object des) {
                 if(des == null){
                  return this;
                             }
                 it.putExtra("des",des.toString());
                 return this;
            }
       public  JsCallNativeShareCard  mShareStr(Object mShareStr) {
                 if(mShareStr == null){
                  return this;
                             }
                 it.putExtra("mShareStr",mShareStr.toString());
                 return this;
            }
            }
    public static class BusinessMember{
        Context context;
        Intent it;
        public BusinessMember(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  BusinessMember  circle_id(Object circle_id) {
            if(circle_id == null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
             return this;
          }
       public  BusinessMember  fid(Object fid) {
                 if(fid == null){
                  return this;
                             }
                 it.putExtra("fid",fid.toString());
                 return this;
            }
            }
    public static class SeniorShortVideo{
        Context context;
        Intent it;
        public SeniorShortVideo(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  SeniorShortVideo  uploadType(Object uploadType) {
            if(uploadType == null){
                return this;
            }
            it.putExtra("uploadType",uploadType.toString());
             return this;
          }
            }
    public static class ContactsList{
        Context context;
        Intent it;
        public ContactsList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.ContactsListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ContactsList  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
            }
    public static class VideoHistory{
        Context context;
        Intent it;
        public VideoHistory(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.WatchVideoRecordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class AtFans{
        Context context;
        Intent it;
        public AtFans(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.AtFansActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  AtFans  user_id(Object user_id) {
            if(user_id == null){
                return this;
            }
            it.putExtra("user_id",user_id.toString());
             return this;
          }
            }
    public static class ForumThreadList{
        Context context;
        Intent it;
        public ForumThreadList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ForumThreadList  fid(Object fid) {
            if(fid == null){
                return this;
            }
            it.putExtra("fid",fid.toString());
             return this;
          }
       public  ForumThreadList  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
            }
    public static class LongcontentPost{
        Context context;
        Intent it;
        public LongcontentPost(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  LongcontentPost  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  LongcontentPost  title(Object title) {
                 if(title == null){
                  return this;
                             }
                 it.putExtra("title",title.toString());
                 return this;
            }
       public  LongcontentPost  topicTitle(Object topicTitle) {
                 if(topicTitle == null){
                  return this;
                             }
                 it.putExtra("topicTitle",topicTitle.toString());
                 return this;
            }
       /**
        * predata is sent as its toString() text. An object without its own toString() would arrive
        * as its class name and hash code, so pass a value that is already text, such as a JSON
        * string.
        */
       public  LongcontentPost  predata(Object predata) {
                 if(predata == null){
                  return this;
                             }
                 it.putExtra("predata",predata.toString());
                 return this;
            }
       public  LongcontentPost  jumpTo(Object jumpTo) {
                 if(jumpTo == null){
                  return this;
                             }
                 it.putExtra("jumpTo",jumpTo.toString());
                 return this;
            }
            }
    public static class InfoNotification{
        Context context;
        Intent it;
        public InfoNotification(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.InfoNotificationActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class VerifyLogin{
        Context context;
        Intent it;
        public VerifyLogin(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.UVerifyLoginActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class PayVerify{
        Context context;
        Intent it;
        public PayVerify(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.PayVerifyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class LookPicture{
        Context context;
        Intent it;
        public LookPicture(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.LookPictureActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ShowAllCircle{
        Context context;
        Intent it;
        public ShowAllCircle(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShowAllCircle  user_id(Object user_id) {
            if(user_id == null){
                return this;
            }
            it.putExtra("user_id",user_id.toString());
             return this;
          }
       public  ShowAllCircle  mark(Object mark) {
                 if(mark == null){
                  return this;
                             }
                 it.putExtra("mark",mark.toString());
                 return this;
            }
            }
    public static class ShowList{
        Context context;
        Intent it;
        public ShowList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShowList  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
            }
    public static class Topiclistnew{
        Context context;
        Intent it;
        public Topiclistnew(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.TopicListNewActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Topiclistnew  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
            }
    public static class RecordPost{
        Context context;
        Intent it;
        public RecordPost(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.RecordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  RecordPost  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
            }
    public static class AnnouncementEdit{
        Context context;
        Intent it;
        public AnnouncementEdit(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  AnnouncementEdit  group_id(Object group_id) {
            if(group_id == null){
                return this;
            }
            it.putExtra("group_id",group_id.toString());
             return this;
          }
       public  AnnouncementEdit  group_announcement(Object group_announcement) {
                 if(group_announcement == null){
                  return this;
                             }
                 it.putExtra("group_announcement",group_announcement.toString());
                 return this;
            }
            }
    public static class AnimateList{
        Context context;
        Intent it;
        public AnimateList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.AnimateListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  AnimateList  topicId(Object topicId) {
            if(topicId == null){
                return this;
            }
            it.putExtra("topicId",topicId.toString());
             return this;
          }
            }
    public static class Groupchatdetail{
        Context context;
        Intent it;
        public Groupchatdetail(Context context){
            this.context = context;
            // The target is GroupDetailActivity from the openimui.group package. The groupDetail
            // builder targets another class with the same simple name in chat.activity.group. Only
            // the package keeps the two routes apart, so keep the qualified name when editing
            // either one.
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class VideoAlbum{
        Context context;
        Intent it;
        public VideoAlbum(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.VideoAlbumListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  VideoAlbum  title(Object title) {
            if(title == null){
                return this;
            }
            it.putExtra("title",title.toString());
             return this;
          }
       public  VideoAlbum  albumId(Object albumId) {
                 if(albumId == null){
                  return this;
                             }
                 it.putExtra("albumId",albumId.toString());
                 return this;
            }
            }
    public static class ShowMember{
        Context context;
        Intent it;
        public ShowMember(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowMemberActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShowMember  circle_id(Object circle_id) {
            if(circle_id == null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
             return this;
          }
            }
    public static class PhoneBind{
        Context context;
        Intent it;
        public PhoneBind(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.PhoneBindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  PhoneBind  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
       /**
        * These setters write extras literally named "key" and "value". They have nothing to do
        * with the parameters of data(). A later data("key", x) replaces what key(x) stored.
        */
       public  PhoneBind  key(Object key) {
                 if(key == null){
                  return this;
                             }
                 it.putExtra("key",key.toString());
                 return this;
            }
       public  PhoneBind  value(Object value) {
                 if(value == null){
                  return this;
                             }
                 it.putExtra("value",value.toString());
                 return this;
            }
            }
    public static class UserVisitCard{
        Context context;
        Intent it;
        public UserVisitCard(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class DatingIndex{
        Context context;
        Intent it;
        public DatingIndex(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class UserBussinessHome{
        Context context;
        Intent it;
        public UserBussinessHome(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  UserBussinessHome  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
            }
    public static class PhotoActivity{
        Context context;
        Intent it;
        public PhotoActivity(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.PhotoShopActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  PhotoActivity  title(Object title) {
            if(title == null){
                return this;
            }
            it.putExtra("title",title.toString());
             return this;
          }
       public  PhotoActivity  userId(Object userId) {
                 if(userId == null){
                  return this;
                             }
                 it.putExtra("userId",userId.toString());
                 return this;
            }
            }
    public static class ErrorPage{
        Context context;
        Intent it;
        public ErrorPage(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.activity.ErrorActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ErrorPage  errorTips(Object errorTips) {
            if(errorTips == null){
                return this;
            }
            it.putExtra("errorTips",errorTips.toString());
             return this;
          }
            }
    public static class Business_circle{
        Context context;
        Intent it;
        public Business_circle(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Business_circle  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
            }
    public static class PunchCardContentView{
        Context context;
        Intent it;
        public PunchCardContentView(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  PunchCardContentView  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
       public  PunchCardContentView  comment_id(Object comment_id) {
                 if(comment_id == null){
                  return this;
                             }
                 it.putExtra("comment_id",comment_id.toString());
                 return this;
            }
            }
    public static class ChatRoomlist{
        Context context;
        Intent it;
        public ChatRoomlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Tagedit{
        Context context;
        Intent it;
        public Tagedit(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserLabelActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class QqBind{
        Context context;
        Intent it;
        public QqBind(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.QQBindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class PraiseMember{
        Context context;
        Intent it;
        public PraiseMember(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  PraiseMember  circle_id(Object circle_id) {
            if(circle_id == null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
             return this;
          }
       public  PraiseMember  url(Object url) {
                 if(url == null){
                  return this;
                             }
                 it.putExtra("url",url.toString());
                 return this;
            }
       public  PraiseMember  des(Object des) {
                 if(des == null){
                  return this;
                             }
                 it.putExtra("des",des.toString());
                 return this;
            }
            }
    public static class Grouplist{
        Context context;
        Intent it;
        public Grouplist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.CircleSortActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Grouplist  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
       public  Grouplist  cateId(Object cateId) {
                 if(cateId == null){
                  return this;
                             }
                 it.putExtra("cateId",cateId.toString());
                 return this;
            }
       public  Grouplist  title(Object title) {
                 if(title == null){
                  return this;
                             }
                 it.putExtra("title",title.toString());
                 return this;
            }
            }
    public static class Nearby{
        Context context;
        Intent it;
        public Nearby(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.NearByActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ShowAllTopics{
        Context context;
        Intent it;
        public ShowAllTopics(Context context){
            this.context = context;
            // The target is ShowAllTopicsActivity, plural. The topiclist builder uses
            // ShowAllTopicActivity with the same extra keys.
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShowAllTopics  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  ShowAllTopics  userId(Object userId) {
                 if(userId == null){
                  return this;
                             }
                 it.putExtra("userId",userId.toString());
                 return this;
            }
       public  ShowAllTopics  isAllTopic(Object isAllTopic) {
                 if(isAllTopic == null){
                  return this;
                             }
                 it.putExtra("isAllTopic",isAllTopic.toString());
                 return this;
            }
       public  ShowAllTopics  isMyTopic(Object isMyTopic) {
                 if(isMyTopic == null){
                  return this;
                             }
                 it.putExtra("isMyTopic",isMyTopic.toString());
                 return this;
            }
            }
    public static class GroupMemberListActivity{
        Context context;
        Intent it;
        public GroupMemberListActivity(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupMemberListActivity  group_id(Object group_id) {
            if(group_id == null){
                return this;
            }
            it.putExtra("group_id",group_id.toString());
             return this;
          }
       public  GroupMemberListActivity  isManager(Object isManager) {
                 if(isManager == null){
                  return this;
                             }
                 it.putExtra("isManager",isManager.toString());
                 return this;
            }
            }
    public static class GroupChatlist{
        Context context;
        Intent it;
        public GroupChatlist(Context context){
            this.context = context;
            // This GroupListActivity comes from chat.activity.group. The grouplistActivity builder
            // launches the openimui.group class with the same simple name.
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class SystemNotify{
        Context context;
        Intent it;
        public SystemNotify(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ColumnShare{
        Context context;
        Intent it;
        public ColumnShare(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ColumnShare  sharedata(Object sharedata) {
            if(sharedata == null){
                return this;
            }
            it.putExtra("sharedata",sharedata.toString());
             return this;
          }
            }
    public static class RankList{
        Context context;
        Intent it;
        public RankList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  RankList  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  RankList  pushCardNum(Object pushCardNum) {
                 if(pushCardNum == null){
                  return this;
                             }
                 it.putExtra("pushCardNum",pushCardNum.toString());
                 return this;
            }
            }
    public static class ShowPost{
        Context context;
        Intent it;
        public ShowPost(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowPostActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       /**
        * The add*, show* and jumpTo flags are stored as text, so passing true stores "true". The
        * receiver has to compare or parse that string.
        */
       public  ShowPost  addPicFromPick(Object addPicFromPick) {
            if(addPicFromPick == null){
                return this;
            }
            it.putExtra("addPicFromPick",addPicFromPick.toString());
             return this;
          }
       public  ShowPost  addPicFromCamera(Object addPicFromCamera) {
                 if(addPicFromCamera == null){
                  return this;
                             }
                 it.putExtra("addPicFromCamera",addPicFromCamera.toString());
                 return this;
            }
       public  ShowPost  addVideoFromCamera(Object addVideoFromCamera) {
                 if(addVideoFromCamera == null){
                  return this;
                             }
                 it.putExtra("addVideoFromCamera",addVideoFromCamera.toString());
                 return this;
            }
       public  ShowPost  circle_id(Object circle_id) {
                 if(circle_id == null){
                  return this;
                             }
                 it.putExtra("circle_id",circle_id.toString());
                 return this;
            }
       public  ShowPost  circleTitle(Object circleTitle) {
                 if(circleTitle == null){
                  return this;
                             }
                 it.putExtra("circleTitle",circleTitle.toString());
                 return this;
            }
       public  ShowPost  jumpTo(Object jumpTo) {
                 if(jumpTo == null){
                  return this;
                             }
                 it.putExtra("jumpTo",jumpTo.toString());
                 return this;
            }
       public  ShowPost  predata(Object predata) {
                 if(predata == null){
                  return this;
                             }
                 it.putExtra("predata",predata.toString());
                 return this;
            }
       public  ShowPost  hint(Object hint) {
                 if(hint == null){
                  return this;
                             }
                 it.putExtra("hint",hint.toString());
                 return this;
            }
       public  ShowPost  topicContentStr(Object topicContentStr) {
                 if(topicContentStr == null){
                  return this;
                             }
                 it.putExtra("topicContentStr",topicContentStr.toString());
                 return this;
            }
       public  ShowPost  token(Object token) {
                 if(token == null){
                  return this;
                             }
                 it.putExtra("token",token.toString());
                 return this;
            }
       public  ShowPost  topicTitle(Object topicTitle) {
                 if(topicTitle == null){
                  return this;
                             }
                 it.putExtra("topicTitle",topicTitle.toString());
                 return this;
            }
       public  ShowPost  addVideoFromLocal(Object addVideoFromLocal) {
                 if(addVideoFromLocal == null){
                  return this;
                             }
                 it.putExtra("addVideoFromLocal",addVideoFromLocal.toString());
                 return this;
            }
       public  ShowPost  showCamera(Object showCamera) {
                 if(showCamera == null){
                  return this;
                             }
                 it.putExtra("showCamera",showCamera.toString());
                 return this;
            }
       public  ShowPost  showPhotos(Object showPhotos) {
                 if(showPhotos == null){
                  return this;
                             }
                 it.putExtra("showPhotos",showPhotos.toString());
                 return this;
            }
       public  ShowPost  showVote(Object showVote) {
                 if(showVote == null){
                  return this;
                             }
                 it.putExtra("showVote",showVote.toString());
                 return this;
            }
       public  ShowPost  type(Object type) {
                 if(type == null){
                  return this;
                             }
                 it.putExtra("type",type.toString());
                 return this;
            }
       /**
        * Coordinates go through toString(), so precision is whatever Double.toString gives. For
        * example, 120.15 stores "120.15", and 0.1 + 0.2 stores "0.30000000000000004".
        */
       public  ShowPost  longitude(Object longitude) {
                 if(longitude == null){
                  return this;
                             }
                 it.putExtra("longitude",longitude.toString());
                 return this;
            }
       public  ShowPost  latitude(Object latitude) {
                 if(latitude == null){
                  return this;
                             }
                 it.putExtra("latitude",latitude.toString());
                 return this;
            }
            }
    public static class MutualConcern{
        Context context;
        Intent it;
        public MutualConcern(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.MutualConcernActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Change_pwd{
        Context context;
        Intent it;
        public Change_pwd(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.ChangePasswordActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Change_pwd  fromWhere(Object fromWhere) {
            if(fromWhere == null){
                return this;
            }
            it.putExtra("fromWhere",fromWhere.toString());
             return this;
          }
            }
    public static class Filter_activity{
        Context context;
        Intent it;
        public Filter_activity(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.FilterActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Filter_activity  fid(Object fid) {
            if(fid == null){
                return this;
            }
            it.putExtra("fid",fid.toString());
             return this;
          }
       public  Filter_activity  sortid(Object sortid) {
                 if(sortid == null){
                  return this;
                             }
                 it.putExtra("sortid",sortid.toString());
                 return this;
            }
       public  Filter_activity  firstJsonStr(Object firstJsonStr) {
                 if(firstJsonStr == null){
                  return this;
                             }
                 it.putExtra("firstJsonStr",firstJsonStr.toString());
                 return this;
            }
       public  Filter_activity  secondJsonStr(Object secondJsonStr) {
                 if(secondJsonStr == null){
                  return this;
                             }
                 it.putExtra("secondJsonStr",secondJsonStr.toString());
                 return this;
            }
            }
    public static class FinisList{
        Context context;
        Intent it;
        public FinisList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.FinishListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  FinisList  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
            }
    public static class GroupInfoCheck{
        Context context;
        Intent it;
        public GroupInfoCheck(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupInfoCheck  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
            }
    public static class GalleryAlbum{
        Context context;
        Intent it;
        public GalleryAlbum(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GalleryAlbum  albumId(Object albumId) {
            if(albumId == null){
                return this;
            }
            it.putExtra("albumId",albumId.toString());
             return this;
          }
            }
    public static class CircleSearch{
        Context context;
        Intent it;
        public CircleSearch(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.circle.SearchActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class GroupDetail{
        Context context;
        Intent it;
        public GroupDetail(Context context){
            this.context = context;
            // This GroupDetailActivity comes from chat.activity.group. The groupchatdetail builder
            // launches the openimui.group class with the same simple name.
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupDetail  group_id(Object group_id) {
            if(group_id == null){
                return this;
            }
            it.putExtra("group_id",group_id.toString());
             return this;
          }
            }
    public static class ThreadPost{
        Context context;
        Intent it;
        public ThreadPost(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ThreadPost  name(Object name) {
            if(name == null){
                return this;
            }
            it.putExtra("name",name.toString());
             return this;
          }
       public  ThreadPost  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
       public  ThreadPost  fid(Object fid) {
                 if(fid == null){
                  return this;
                             }
                 it.putExtra("fid",fid.toString());
                 return this;
            }
       public  ThreadPost  predata(Object predata) {
                 if(predata == null){
                  return this;
                             }
                 it.putExtra("predata",predata.toString());
                 return this;
            }
       public  ThreadPost  sortId(Object sortId) {
                 if(sortId == null){
                  return this;
                             }
                 it.putExtra("sortId",sortId.toString());
                 return this;
            }
       public  ThreadPost  showSort(Object showSort) {
                 if(showSort == null){
                  return this;
                             }
                 it.putExtra("showSort",showSort.toString());
                 return this;
            }
       public  ThreadPost  typeId(Object typeId) {
                 if(typeId == null){
                  return this;
                             }
                 it.putExtra("typeId",typeId.toString());
                 return this;
            }
       public  ThreadPost  jumpTo(Object jumpTo) {
                 if(jumpTo == null){
                  return this;
                             }
                 it.putExtra("jumpTo",jumpTo.toString());
                 return this;
            }
            }
    public static class VideoContent{
        Context context;
        Intent it;
        public VideoContent(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.VideoDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  VideoContent  contentId(Object contentId) {
            if(contentId == null){
                return this;
            }
            it.putExtra("contentId",contentId.toString());
             return this;
          }
       public  VideoContent  videoPath(Object videoPath) {
                 if(videoPath == null){
                  return this;
                             }
                 it.putExtra("videoPath",videoPath.toString());
                 return this;
            }
       public  VideoContent  pic(Object pic) {
                 if(pic == null){
                  return this;
                             }
                 it.putExtra("pic",pic.toString());
                 return this;
            }
       public  VideoContent  comment_id(Object comment_id) {
                 if(comment_id == null){
                  return this;
                             }
                 it.putExtra("comment_id",comment_id.toString());
                 return this;
            }
       public  VideoContent  jumpToComment(Object jumpToComment) {
                 if(jumpToComment == null){
                  return this;
                             }
                 it.putExtra("jumpToComment",jumpToComment.toString());
                 return this;
            }
            }
    public static class BusinessInfo{
        Context context;
        Intent it;
        public BusinessInfo(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  BusinessInfo  typeShare(Object typeShare) {
            if(typeShare == null){
                return this;
            }
            it.putExtra("typeShare",typeShare.toString());
             return this;
          }
            }
    public static class BusinessCircle{
        Context context;
        Intent it;
        public BusinessCircle(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.BusinessListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  BusinessCircle  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  BusinessCircle  fid(Object fid) {
                 if(fid == null){
                  return this;
                             }
                 it.putExtra("fid",fid.toString());
                 return this;
            }
            }
    public static class MainIndex{
        Context context;
        Intent it;
        public MainIndex(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.IndexTabActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  MainIndex  toUrl(Object toUrl) {
            if(toUrl == null){
                return this;
            }
            it.putExtra("toUrl",toUrl.toString());
             return this;
          }
            }
    public static class Groupchatapplylist{
        Context context;
        Intent it;
        public Groupchatapplylist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       /**
        * A group id is written as groupId here, as group_id in AnnouncementEdit and GroupDetail,
        * and as groupid in GroupAddApply and GroupQRcode. Each spelling is a separate extra.
        */
       public  Groupchatapplylist  groupId(Object groupId) {
            if(groupId == null){
                return this;
            }
            it.putExtra("groupId",groupId.toString());
             return this;
          }
            }
    public static class XygBusinessCircle{
        Context context;
        Intent it;
        public XygBusinessCircle(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  XygBusinessCircle  fid(Object fid) {
            if(fid == null){
                return this;
            }
            it.putExtra("fid",fid.toString());
             return this;
          }
       public  XygBusinessCircle  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
            }
    public static class Setting{
        Context context;
        Intent it;
        public Setting(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.SettingActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class TaskDetail{
        Context context;
        Intent it;
        public TaskDetail(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  TaskDetail  link(Object link) {
            if(link == null){
                return this;
            }
            it.putExtra("link",link.toString());
             return this;
          }
       public  TaskDetail  title(Object title) {
                 if(title == null){
                  return this;
                             }
                 it.putExtra("title",title.toString());
                 return this;
            }
       public  TaskDetail  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
       public  TaskDetail  taskId(Object taskId) {
                 if(taskId == null){
                  return this;
                             }
                 it.putExtra("taskId",taskId.toString());
                 return this;
            }
            }
    public static class Topiclist{
        Context context;
        Intent it;
        public Topiclist(Context context){
            this.context = context;
            // The target is ShowAllTopicActivity, singular. The showAllTopics builder targets
            // ShowAllTopicsActivity, and both builders write the same four extras. Swapping the
            // two targets would still compile and would quietly open the other screen.
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Topiclist  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  Topiclist  userId(Object userId) {
                 if(userId == null){
                  return this;
                             }
                 it.putExtra("userId",userId.toString());
                 return this;
            }
       public  Topiclist  isAllTopic(Object isAllTopic) {
                 if(isAllTopic == null){
                  return this;
                             }
                 it.putExtra("isAllTopic",isAllTopic.toString());
                 return this;
            }
       public  Topiclist  isMyTopic(Object isMyTopic) {
                 if(isMyTopic == null){
                  return this;
                             }
                 it.putExtra("isMyTopic",isMyTopic.toString());
                 return this;
            }
            }
    public static class SystemRemind{
        Context context;
        Intent it;
        public SystemRemind(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Toollist{
        Context context;
        Intent it;
        public Toollist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.find.ToolsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class TopicContentList{
        Context context;
        Intent it;
        public TopicContentList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  TopicContentList  topicId(Object topicId) {
            if(topicId == null){
                return this;
            }
            it.putExtra("topicId",topicId.toString());
             return this;
          }
            }
    public static class RegisterPhone{
        Context context;
        Intent it;
        public RegisterPhone(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  RegisterPhone  type(Object type) {
            if(type == null){
                return this;
            }
            it.putExtra("type",type.toString());
             return this;
          }
       public  RegisterPhone  qqWx(Object qqWx) {
                 if(qqWx == null){
                  return this;
                             }
                 it.putExtra("qqWx",qqWx.toString());
                 return this;
            }
       public  RegisterPhone  openid(Object openid) {
                 if(openid == null){
                  return this;
                             }
                 it.putExtra("openid",openid.toString());
                 return this;
            }
       public  RegisterPhone  accessToken(Object accessToken) {
                 if(accessToken == null){
                  return this;
                             }
                 it.putExtra("accessToken",accessToken.toString());
                 return this;
            }
       public  RegisterPhone  account(Object account) {
                 if(account == null){
                  return this;
                             }
                 it.putExtra("account",account.toString());
                 return this;
            }
       public  RegisterPhone  password(Object password) {
                 if(password == null){
                  return this;
                             }
                 it.putExtra("password",password.toString());
                 return this;
            }
       public  RegisterPhone  accountType(Object accountType) {
                 if(accountType == null){
                  return this;
                             }
                 it.putExtra("accountType",accountType.toString());
                 return this;
            }
       public  RegisterPhone  name(Object name) {
                 if(name == null){
                  return this;
                             }
                 it.putExtra("name",name.toString());
                 return this;
            }
       public  RegisterPhone  heardUrl(Object heardUrl) {
                 if(heardUrl == null){
                  return this;
                             }
                 it.putExtra("heardUrl",heardUrl.toString());
                 return this;
            }
            }
    public static class WxBind{
        Context context;
        Intent it;
        public WxBind(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.login.WxBindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ColumnPurchased{
        Context context;
        Intent it;
        public ColumnPurchased(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class AccountManage{
        Context context;
        Intent it;
        public AccountManage(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.AccountManageActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class UserHome{
        Context context;
        Intent it;
        public UserHome(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserHomeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  UserHome  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
       public  UserHome  username(Object username) {
                 if(username == null){
                  return this;
                             }
                 it.putExtra("username",username.toString());
                 return this;
            }
       public  UserHome  openBusinessHome(Object openBusinessHome) {
                 if(openBusinessHome == null){
                  return this;
                             }
                 it.putExtra("openBusinessHome",openBusinessHome.toString());
                 return this;
            }
            }
    public static class GroupBlack{
        Context context;
        Intent it;
        public GroupBlack(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class History{
        Context context;
        Intent it;
        public History(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class GroupContentRank{
        Context context;
        Intent it;
        public GroupContentRank(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowHotListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupContentRank  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       public  GroupContentRank  title(Object title) {
                 if(title == null){
                  return this;
                             }
                 it.putExtra("title",title.toString());
                 return this;
            }
            }
    public static class MeetLike{
        Context context;
        Intent it;
        public MeetLike(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetLikeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  MeetLike  tabType(Object tabType) {
            if(tabType == null){
                return this;
            }
            it.putExtra("tabType",tabType.toString());
             return this;
          }
            }
    public static class ShowInfodetail{
        Context context;
        Intent it;
        public ShowInfodetail(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShowInfodetail  typeShare(Object typeShare) {
            if(typeShare == null){
                return this;
            }
            it.putExtra("typeShare",typeShare.toString());
             return this;
          }
            }
    public static class ColumnHome{
        Context context;
        Intent it;
        public ColumnHome(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ColumnHome  columnId(Object columnId) {
            if(columnId == null){
                return this;
            }
            it.putExtra("columnId",columnId.toString());
             return this;
          }
            }
    public static class AllBusiness{
        Context context;
        Intent it;
        public AllBusiness(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.business.AllBusinessActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  AllBusiness  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
            }
    public static class GroupAnnouncement{
        Context context;
        Intent it;
        public GroupAnnouncement(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  GroupAnnouncement  group_id(Object group_id) {
            if(group_id == null){
                return this;
            }
            it.putExtra("group_id",group_id.toString());
             return this;
          }
            }
    public static class ActiveUserList{
        Context context;
        Intent it;
        public ActiveUserList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.MemberListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Pic_pick_album{
        Context context;
        Intent it;
        public Pic_pick_album(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Pic_pick_album  loaderVideo(Object loaderVideo) {
            if(loaderVideo == null){
                return this;
            }
            it.putExtra("loaderVideo",loaderVideo.toString());
             return this;
          }
            }
    public static class UserInfo{
        Context context;
        Intent it;
        public UserInfo(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class UserAuthentication{
        Context context;
        Intent it;
        public UserAuthentication(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class UserForumPost{
        Context context;
        Intent it;
        public UserForumPost(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserForumContentActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Groupchatindex{
        Context context;
        Intent it;
        public Groupchatindex(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Groupchatindex  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
       public  Groupchatindex  name(Object name) {
                 if(name == null){
                  return this;
                             }
                 it.putExtra("name",name.toString());
                 return this;
            }
       public  Groupchatindex  des(Object des) {
                 if(des == null){
                  return this;
                             }
                 it.putExtra("des",des.toString());
                 return this;
            }
       public  Groupchatindex  picUrl(Object picUrl) {
                 if(picUrl == null){
                  return this;
                             }
                 it.putExtra("picUrl",picUrl.toString());
                 return this;
            }
            }
    public static class MeetEdit{
        Context context;
        Intent it;
        public MeetEdit(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class SellerService{
        Context context;
        Intent it;
        public SellerService(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.MerchantHomeActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Groupchatedit{
        Context context;
        Intent it;
        public Groupchatedit(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Groupchatedit  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
            }
    public static class ThreadSort{
        Context context;
        Intent it;
        public ThreadSort(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ThreadSort  fid(Object fid) {
            if(fid == null){
                return this;
            }
            it.putExtra("fid",fid.toString());
             return this;
          }
       public  ThreadSort  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
       public  ThreadSort  jumpTo(Object jumpTo) {
                 if(jumpTo == null){
                  return this;
                             }
                 it.putExtra("jumpTo",jumpTo.toString());
                 return this;
            }
       public  ThreadSort  predata(Object predata) {
                 if(predata == null){
                  return this;
                             }
                 it.putExtra("predata",predata.toString());
                 return this;
            }
            }
    public static class Usersearch{
        Context context;
        Intent it;
        public Usersearch(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Visitorlist{
        Context context;
        Intent it;
        public Visitorlist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Findtaglist{
        Context context;
        Intent it;
        public Findtaglist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Findtaglist  tag_group_id(Object tag_group_id) {
            if(tag_group_id == null){
                return this;
            }
            it.putExtra("tag_group_id",tag_group_id.toString());
             return this;
          }
       public  Findtaglist  type(Object type) {
                 if(type == null){
                  return this;
                             }
                 it.putExtra("type",type.toString());
                 return this;
            }
            }
    public static class Fanslist{
        Context context;
        Intent it;
        public Fanslist(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.chat.activity.FansActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Fanslist  fans_count(Object fans_count) {
            if(fans_count == null){
                return this;
            }
            it.putExtra("fans_count",fans_count.toString());
             return this;
          }
       public  Fanslist  action_name(Object action_name) {
                 if(action_name == null){
                  return this;
                             }
                 it.putExtra("action_name",action_name.toString());
                 return this;
            }
       public  Fanslist  user_id(Object user_id) {
                 if(user_id == null){
                  return this;
                             }
                 it.putExtra("user_id",user_id.toString());
                 return this;
            }
            }
    public static class DatingChatPay{
        Context context;
        Intent it;
        public DatingChatPay(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.makefriends.SayHelloActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  DatingChatPay  userId(Object userId) {
            if(userId == null){
                return this;
            }
            it.putExtra("userId",userId.toString());
             return this;
          }
            }
    public static class Search_topic{
        Context context;
        Intent it;
        public Search_topic(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.SearchTopicActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Search_topic  circle_id(Object circle_id) {
            if(circle_id == null){
                return this;
            }
            it.putExtra("circle_id",circle_id.toString());
             return this;
          }
       public  Search_topic  user_id(Object user_id) {
                 if(user_id == null){
                  return this;
                             }
                 it.putExtra("user_id",user_id.toString());
                 return this;
            }
       public  Search_topic  mark(Object mark) {
                 if(mark == null){
                  return this;
                             }
                 it.putExtra("mark",mark.toString());
                 return this;
            }
       public  Search_topic  isInput(Object isInput) {
                 if(isInput == null){
                  return this;
                             }
                 it.putExtra("isInput",isInput.toString());
                 return this;
            }
            }
    public static class VideoAlbumList{
        Context context;
        Intent it;
        public VideoAlbumList(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.video.AllVideoAlbumActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class ShowView{
        Context context;
        Intent it;
        public ShowView(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.ShowDetailActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ShowView  id(Object id) {
            if(id == null){
                return this;
            }
            it.putExtra("id",id.toString());
             return this;
          }
       public  ShowView  jumpToComment(Object jumpToComment) {
                 if(jumpToComment == null){
                  return this;
                             }
                 it.putExtra("jumpToComment",jumpToComment.toString());
                 return this;
            }
       public  ShowView  comment_id(Object comment_id) {
                 if(comment_id == null){
                  return this;
                             }
                 it.putExtra("comment_id",comment_id.toString());
                 return this;
            }
            }
    public static class Image_zoom{
        Context context;
        Intent it;
        public Image_zoom(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  Image_zoom  file(Object file) {
            if(file == null){
                return this;
            }
            it.putExtra("file",file.toString());
             return this;
          }
       public  Image_zoom  topath(Object topath) {
                 if(topath == null){
                  return this;
                             }
                 it.putExtra("topath",topath.toString());
                 return this;
            }
       public  Image_zoom  compress(Object compress) {
                 if(compress == null){
                  return this;
                             }
                 it.putExtra("compress",compress.toString());
                 return this;
            }
            }
    public static class ClockInRemind{
        Context context;
        Intent it;
        public ClockInRemind(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ClockInRemind  circleId(Object circleId) {
            if(circleId == null){
                return this;
            }
            it.putExtra("circleId",circleId.toString());
             return this;
          }
       /**
        * The stored value is whatever toString() returns. A Long becomes its digits, while a
        * java.util.Date becomes its default date text rather than a millisecond count.
        */
       public  ClockInRemind  remindtime(Object remindtime) {
                 if(remindtime == null){
                  return this;
                             }
                 it.putExtra("remindtime",remindtime.toString());
                 return this;
            }
            }
    public static class ClockInTask{
        Context context;
        Intent it;
        public ClockInTask(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
       public  ClockInTask  typeV(Object typeV) {
            if(typeV == null){
                return this;
            }
            it.putExtra("typeV",typeV.toString());
             return this;
          }
       public  ClockInTask  circleId(Object circleId) {
                 if(circleId == null){
                  return this;
                             }
                 it.putExtra("circleId",circleId.toString());
                 return this;
            }
            }
    public static class UserSharePost{
        Context context;
        Intent it;
        public UserSharePost(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.UserReplyActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class SecuritySetting{
        Context context;
        Intent it;
        public SecuritySetting(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.main.user.AccountSecurityActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class GrouplistActivity{
        Context context;
        Intent it;
        public GrouplistActivity(Context context){
            this.context = context;
            // This GroupListActivity comes from openimui.group. The groupChatlist builder launches
            // the chat.activity.group class with the same simple name.
            it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
            }
    public static class Topicsearch{
        Context context;
        Intent it;
        public Topicsearch(Context context){
            this.context = context;
            it = new Intent(context, net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
        }
        public void go(){
            context.startActivity(it);
        }
        public void data(String key,Object value){
            it.putExtra(key,value.toString());
        }
        public void goForResult(int requestCode){
            ((Activity)context).startActivityForResult(it,requestCode);
        }
        }

}
