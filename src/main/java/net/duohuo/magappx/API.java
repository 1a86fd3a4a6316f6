/*
 * Central catalogue of server endpoint URLs, plus two helpers used when building requests. Most
 * endpoints are strings formed by appending a path to basePre, grouped into static nested holder
 * classes by feature area, so a call site reads as API.User.login. A few groups instead take their
 * host from SiteConfig or from the app_code string resource. Those values are computed when their
 * nested class is first initialised, so Ioc must already hold a SiteConfig and an application
 * context by then. fixUrl turns server-relative paths into absolute URLs on the basePre host,
 * getUserAgent assembles a pipe-separated identity and signature string, and Event holds plain
 * string keys rather than URLs.
 */
package net.duohuo.magappx;

import android.os.Build;
import android.text.TextUtils;

import com.ta.utdid2.device.UTDevice;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.StrUtil;
import net.duohuo.magapp.R;

// URL 管理
public class API {
	
	/**
	 * Host prefix for nearly every endpoint below; it ends with a slash, so each path appended to
	 * it starts without one (basePre + "mag/user/v1/user/login"). Because it is a static final
	 * String initialised from a literal, every basePre + "literal" field marked final is also a
	 * compile-time constant that Java copies into each calling class; changing this value
	 * therefore needs the callers recompiled, not just this file.
	 */
	public static final String basePre = "https://api.portal.example/";
	/**
	 * Read from SiteConfig once, when API itself is first initialised, so a SiteConfig must
	 * already be registered in Ioc at that point. It is not final, so later changes to SiteConfig
	 * do not reach it unless something assigns it again.
	 */
	public static String METT = Ioc.get(SiteConfig.class).make_friends_domain;

	/**
	 * Converts a server-supplied address into a usable URL: null or empty gives "", a path
	 * starting with "/" gets the host prepended, and anything else is returned as is. Example:
	 * "/mag/a.png" becomes basePre + "mag/a.png", while "mag/a.png" (no leading slash) and full
	 * http or https URLs come back unchanged.
	 */
	public static String fixUrl(String url) {
		// TextUtils.isEmpty treats null the same as "", so callers get an empty string, never
		// null, for missing input.
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		// Only the first character is dropped, because basePre already ends with a slash; without
		// the substring the result would contain a double slash. A value starting with two slashes
		// goes down this branch too, yielding basePre followed by a path that still begins with a
		// slash.
		if (url.startsWith("/")) {
			return basePre + url.substring(1);
		}
		return url;
	}
	
	// 拼接 UserAgent：应用信息、设备标识与签名，以 | 分隔；参数有效时追加在末尾
	public static String getUserAgent(String cityId) {
		// The array length decides whether a city field is appended: 8 slots when cityId is
		// non-empty and not the literal text "null", otherwise 7. Example: cityId "310" gives 8
		// slots with "310" last; cityId null, "" or "null" gives 7. This test must stay identical
		// to the one guarding agent[7] below, or the write at index 7 would fall outside a 7-slot
		// array.
		String[] agent = new String[!TextUtils.isEmpty(cityId) && !cityId.equals("null") ? 8 : 7];
		// Fixed marker that always opens the string, so the receiver can identify the format by
		// its first field.
		agent[0] = "MAGAPPX";
		// Version field: the build_version string resource followed by a fixed suffix joined with
		// a hyphen.
		agent[1] = Ioc.getApplicationContext().getString(R.string.build_version) + "-5.0.6-1423";
		// Device description: OS release, brand and model separated by spaces. Spaces are allowed
		// inside a field because only "|" separates fields.
		agent[2] = "Android " + Build.VERSION.RELEASE + " " + Build.BRAND + " " + Build.MODEL;
		// App code from resources. It is reused as an input to both digests below and also names
		// the IM host in Chat.
		agent[3] = Ioc.getApplicationContext().getString(R.string.app_code);
		// Device identifier from the UTDevice library; it is the per-device input of both digests,
		// so the two hashes differ from device to device.
		agent[4] = UTDevice.getUtdid(Ioc.getApplicationContext());
		// First signature: MD5 of app code, the literal "magapp", the device id and the
		// app_sign_secret resource, concatenated with no separators. Any change to the order, the
		// literal or the resource changes the digest, so the same recipe has to be matched
		// wherever it is checked.
		agent[5] = StrUtil.md5(agent[3] + "magapp" + agent[4] + Ioc.getApplicationContext().getString(R.string.app_sign_secret));
		// Second signature built from the same app code and device id as the first, but ending in
		// a fixed string literal instead of the resource value.
		agent[6] = StrUtil.md5(agent[3] + "magapp" + agent[4] + "SIGN_SALT_PLACEHOLDER");
		// Same condition as the array size above; only when it held is slot 7 present to receive
		// the city id.
		if (!TextUtils.isEmpty(cityId) && !cityId.equals("null")) {
			agent[7] = cityId;
		}

		// Fields are joined with "|" in index order. With 7 fields there are 6 separators; with a
		// city id there are 8 fields and 7 separators, the city id being the last field.
		return StrUtil.join(agent, "|");
	}
	
	/**
	 * User account, login, profile, relation, card and sub-account endpoints. Fields marked final
	 * are compile-time constants; the plain static ones are ordinary fields that are not inlined
	 * into callers and can be reassigned at runtime.
	 */
	public static class User {
		public static final String changeCurrentCert = basePre+ "mag/user/v1/user/changeCurrentCert";
		/**
		 * Not final, unlike its neighbours: readers get whatever value the field holds when they
		 * read it, and the field is not copied into calling classes at compile time.
		 */
		public static String setOrder = basePre+ "mag/user/v1/usernameChange/setOrder";
		public static final String changeUserBackPic = basePre+ "mag/user/v1/User/changeHeadpic";

		public static final String agreement = basePre+ "mag/user/v1/user/userAgreement";

		/**
		 * Login endpoints on this host: password login here, then WeChat, QQ, phone-code, one-key
		 * and device logins further down.
		 */
		public static final String login = basePre+ "mag/user/v1/user/login";
		public static final String loginOut = basePre+ "mag/user/v1/User/logout";
		public static final String wxLogin = basePre+ "mag/user/v1/user/wxLogin";
		public static final String register = basePre+ "mag/user/v1/user/register";
		public static final String updateUser = basePre+ "mag/user/v1/user/updateUser";
		public static final String qqLogin = basePre+ "mag/user/v1/user/qqLogin";

		/**
		 * Phone login uses two endpoints: phone_login_code requests the code, and this one submits
		 * it.
		 */
		public static final String phone_login = basePre+ "mag/user/v1/user/phoneLogin";
		public static final String phone_login_code = basePre+ "mag/user/v1/user/phoneLoginCode";   // 获取手机验证码登录码

		public static final String allCertAndClass = basePre+ "mag/user/v1/User/getAllCertAndClass";
		/**
		 * Registration by phone also uses two calls: this one sends the code, and
		 * registerPhoneCodeValidate checks it.
		 */
		public static final String registerPhoneCode =  basePre+ "mag/user/v1/user/registerPhoneCode";   // 注册手机  验证码
		public static final String registerPhoneCodeValidate =  basePre+ "mag/user/v1/user/registerPhoneCodeValidate";   // 注册验证验证码
		
		public static final String changUserHead = basePre+ "mag/user/v1/user/changUserHead";

		/**
		 * Version 2 of the activity page; userDynamic below points at the version 1 path of the
		 * same action, so both versions can be reached from the app.
		 */
		public static final String userActivityPage = basePre+ "mag/user/v2/User/userActivityPage";   // 动态
		public static final String userDynamic = basePre+ "mag/user/v1/User/userActivityPage";
		public static final String friendActivityPage = basePre+ "mag/user/v1/user/friendActivityPage";

		public static final String userTagDetailsPage = basePre+ "mag/user/v1/user/userTagDetailsPage";  // 用户详情页面
		
		public static final String fansAdd = basePre+ "mag/user/v1/UserRelation/fansAdd";   // 关注
		public static final String fansRemove = basePre+ "mag/user/v1/UserRelation/removeRelation";   // 取消关注
		public static final String cardView = basePre+ "mag/user/v1/card/receiveCardView";    // 名片查看

		public static final String applyFriend = basePre+ "mag/user/v1/UserRelation/applyFriend";  // 申请好友
		
		public static final String checkChat = basePre+ "mag/user/v1/User/checkChat";

		/**
		 * Ends in an open "time=" query, so callers append the value directly: appending 123 gives
		 * basePre + "captcha?time=123". A changing value makes each request URL unique. getpiccode
		 * uses the same pattern with a different path.
		 */
		public static final String piccode = basePre+ "captcha?time=";
		/**
		 * Submits what the user read from the picture fetched through piccode or getpiccode.
		 */
		public static final String verifyPic = basePre+ "mag/user/v1/User/verifyPicSecurityCode";
		public static final String getpiccode = basePre+ "captcha.html?time=";

		/**
		 * Also ends in an open query ("user_id="), so the id is appended straight after it; any
		 * further parameters must start with "&", since the "?" is already present.
		 */
		public static final String score =  basePre+ "mag/user/v1/user/scoreview?user_id=";

		public static final String userDetailInfo = basePre+ "mag/user/v1/user/myInfo";  //获取用户信息
		public static final String userProfileList = basePre+ "mag/user/v1/User/userProfileList";  //获取用户头兴趣标签 。。
		public static final String userProfileUpdate = basePre+ "mag/user/v1/User/userProfileUpdate";  // 更新用户兴趣标签  
		public static final String myCert = basePre+ "mag/user/v1/User/myCert"; // 我的商家
		
		public static final String newRegisterAndLastActive = basePre+ "mag/user/v1/User/newRegisterAndLastActive";
		
		/**
		 * Already carries the query "?type=1", so extra parameters added by a caller must be
		 * joined with "&". A second "?" would become part of the type value.
		 */
		public static final String replyList = basePre + "mag/user/v1/User/userReplyList?type=1";    // 回复列表
		public static final String sendCard = basePre+ "mag/user/v1/Card/cardGiveSend";   // 发送名片
		public static final String receiveCard = basePre+ "mag/user/v1/Card/receiveCard";  // 同意名片
		public static final String getAllInfo = basePre+ "mag/user/v1/User/getUserInfo";   // 获取人的信息
		
		public static final String merchantCardRecord = basePre+ "mag/user/v1/Card/merchantCardList";  // 商家名片列表
		public static final String userCardList = basePre+ "mag/user/v1/Card/getUserCardList";  // 个人名片列表
		public static final String couponPage = basePre+ "mag/user/v1/Card/couponPage";  // 我的优惠 优惠推荐页面
		public static final String vipCardPage = basePre+ "mag/user/v1/Card/vipCardPage";  // vip 钱包页面
		public static final String couponUsedPage = basePre+ "mag/user/v1/card/couponUsedPage";  // 已用优惠列表
		public static final String vipUsedCardPage = basePre+ "mag/user/v1/card/vipUsedCardPage";  // 已使用的 vip 列表
		public static final String userCollect = basePre+ "mag/user/v1/User/userCollectList";  // 用户收藏列表

		public static final String userPhotoAlbumPage = basePre+ "mag/user/v2/User/userPhotoAlbumPage";    // 用户的图片图集

		public static final String userDigestActivity = basePre+ "mag/user/v2/User/userDigestActivity";  // 用户的精选动态
		
		public static String userForumOrShowPage = basePre+ "mag/user/v2/user/userForumOrShowPage";  // 用户活动相关列表、
		public static final String getVideoPage = basePre+ "mag/user/v2/user/getVideoPage";
		public static String setHomeVisible = basePre+ "mag/user/v1/user/homePageSetting";  // 主页公开设置
		public static final String userContentList = basePre+ "mag/user/v1/user/userContentList";  // 用户的个人主页数据
		
		public static final String getTagsByMyHome = basePre+ "mag/user/v1/user/getTagsByMyHome";  //获取我的关注兴趣标签 。。
		public static final String saveTagsByMyHome = basePre+ "mag/user/v1/user/saveTagsByMyHome";
		
		public static final String interestInPeopleList = basePre+ "mag/user/v1/user/interestInPeopleList";   // 个人详情上插入的列表
		public static final String userListByClass = basePre + "mag/user/v1/User/getUserListByClass";    // 插入的列表 data 中
		public static final String cooperation = basePre+ "mag/user/v1/user/business";   // 开始合作
		
		public static final String changePasswordPhoneCode = basePre+ "mag/user/v1/User/changePswdPhoneCode";   //   手机短信验证修改密码
		public static final String changePassword = basePre+ "mag/user/v1/user/changePassword";    // 用户旧的密码修改密码

		public static String addUserToBlack = basePre+ "mag/user/v1/user/blackAdd";
		/**
		 * Written out as a complete http address instead of being built from basePre, so a change
		 * to basePre does not reach this field. It is also non-final and can be reassigned.
		 */
		public static String privacy = "http://api.portal.example/mag/user/v1/user/privacy"; // 隐私政策
		public static final String setApplyChat = basePre + "mag/user/v1/user/privacyChatSetting";    // 是否接受陌生人申请

		public static final String levelDetail =  basePre+ "mag/user/v1/user/level";     // 等级详情
		public static final String notifySettingUpdate = basePre+ "mag/user/v2/userNotify/notifySettingUpdate";   // 通知设置
		public static final String notifySettingGet = basePre+ "mag/user/v2/userNotify/notifySettingGet";    // 通知设置信息
		public static final String myCenter = basePre+ "mag/user/v1/user/myCenter";    // 新的好友首页
		public static final String joinTopic = basePre+ "mag/user/v1/user/userShowTopic";   // 加入的话题
		public static final String joinCircle = basePre+ "mag/user/v1/user/userCircle";   // 加入的圈子
		/**
		 * Ends in an open "themecolor=" query, so the caller appends the colour value directly
		 * after the equals sign.
		 */
		public static String aboutusergroup = basePre + "mag/user/v1/user/aboutusergroup?themecolor=";
		public static final String about = basePre + "mag/user/v1/user/about";

		public static String userRemarkList = basePre + "mag/user/v1/user/userRemarkList";    // 好友备注列表
		public static String activityRoleSetting = basePre + "mag/user/v1/User/activityRoleSetting";// 设置个人信息隐私

		/**
		 * Sub-account endpoints: add, log in as, list, pin and delete. They are non-final fields,
		 * so they are read at call time and are not inlined.
		 */
		public static String addChildrenAccount = basePre + "mag/user/v1/User/addChildAccount";// 添加子账号
		public static String childAccountLogin = basePre + "mag/user/v1/User/childAccountLogin";// 子账号登录
		public static String listAccount = basePre + "mag/user/v1/User/listAccount";// 成员列表
		public static String toTopAccount = basePre + "mag/user/v1/User/toTopAccount";// 置顶子账号
		public static String delAccount = basePre + "mag/user/v1/User/delAccount";// 删除子账号
		
		public static final String userTopRecord = basePre + "mag/user/v2/User/userTopRecord";
		public static final String cancelUserTopRecord = basePre + "mag/user/v2/User/cancelUserTopRecord";
		public static String getUserInfoV2 = basePre + "mag/user/v2/user/getUserInfo";
		/**
		 * Non-final; the response controls whether the account-setting option is shown.
		 */
		public static String getUsernamePaySetting = basePre + "mag/user/v1/user/getUsernamePaySetting";// 是否显示账号设置
		public static final String myHome = basePre + "mag/user/v2/user/userHomev2";

		public static String userCardInfo = basePre + "mag/user/v1/user/userCardInfo";    // 获取用户名片信息
		public static String applyWithdraw = basePre + "mag/user/v1/userWithdraw/applyWithdraw";    // 提现申请
		public static String recallWithdraw = basePre + "mag/user/v1/userWithdraw/recallWithdraw";    // 撤回提现申请

		public static String getCountryCode = basePre + "mag/user/v1/CountryCode/getCountryCode";    // 获取国籍列表
		public static String usernameChange = basePre + "mag/user/v1/usernameChange/usernameChange";    // 修改新号

		public static String saveUserRemarkName = basePre + "mag/user/v1/user/saveUserRemarkName";    // 更新好友备注姓名
		public static final String repairChatAndResToken = basePre + "mag/user/v1/User/repairChatAndResToken";    // 重新获取 Token
		/**
		 * Device login takes the device value appended after "device="; fastLoginState uses the
		 * same query shape to look up the status of that device login.
		 */
		public static final String fastLogin = basePre + "plugin/user/user/deviceLogin?device=";
		public static final String fastLoginState = basePre + "plugin/user/user/checkDeviceStatus?device=";
		/**
		 * One-key login; a regular mag path on basePre, unlike the two plugin paths above.
		 */
		public static String fastUmengLogin = basePre + "mag/user/v1/user/quickLogin";    // 一键登录
		public static final String bindQQ = basePre + "mag/user/v1/user/bindQQ";	// 绑定qq
		public static final String bindWx = basePre + "mag/user/v1/user/bindWx"; 	// 绑定微信
		public static final String bindPhoneCode = basePre + "mag/user/v1/User/bindPhoneCode"; 	// 绑定手机验证码
		public static final String bindPhone = basePre + "mag/user/v1/User/bindPhone"; 	// 绑定手机
		/**
		 * QQ connect login uses two calls: a jump request here, then loginByQQConnectCheck to
		 * verify the result.
		 */
		public static final String loginByQQConnectJump  = basePre + "mag/user/v1/user/loginByQQConnectJump";// QQ 官方登录请求
		public static final String loginByQQConnectCheck  = basePre + "mag/user/v1/user/loginByQQConnectCheck";// QQ 验证接口
	}
	
	/**
	 * Endpoints shared across features: page layout and config, collecting, reporting, attachment
	 * storage, payment, gifts, red packets and pass codes.
	 */
	public static class Common {
		public static final String page = basePre+ "mag/index/v2/index/pages"; //分栏
		public static final String  rolling = basePre+ "mag/info/v1/info/infoListByCatId";
		
		public static final String successCallBack = basePre + "mag/user/v1/share/successCallBack";
		
		/**
		 * Cloud token request; a different endpoint from the attachment upload tokens listed
		 * further down.
		 */
		public static final String token = basePre + "mag/cloud/cloud/getUnionToken";
		public static final String defaultWebUrl = basePre + "mag/index/v1/index/defaultWap";
		
		public static final String tools = basePre + "mag/config/v1/Tools/toolsAllGet";
		
		public static final String defaulttools	= basePre + "mag/config/v1/Tools/toolsDefaultGetFour";
		public static final String ad = basePre + "mag/operative/v1/ad/listNotEndByPlace";
		
		public static final String report = basePre + "mag/user/v1/User/userReport";

		public static final String cancleCollect = basePre+ "mag/user/v1/User/cancelCollect";  //取消收藏
		public static final String collect = basePre+ "mag/user/v1/User/userCollectAdd";  //收藏
		public static final String checkcollect = basePre+ "mag/user/v1/User/isCollect";  //是否收藏
		
		public static final String config = basePre + "mag/index/v2/index/config";
		public static final String checkForUpdate = basePre + "mag/index/v1/index/checkForUpdate";
		public static final String getIndexWeather = basePre + "mag/index/v1/Index/getIndexWeather";
		/**
		 * Attachment saves come in pairs, one for each storage backend (Qiniu or OSS) and each
		 * media type (picture, audio, video). The matching token endpoints are qiniu_token and
		 * oss_token, so the storage backend chosen decides which pair a caller must use.
		 */
		public static final String qiniu_save              =     basePre + "core/attachment/attachment/uploadQiNiuPicNew";// 七牛保存
		public static final String oss_save                =     basePre + "core/attachment/attachment/uploadOssPicNew";// oss保存
		public static final String qiniu_audio_save      =     basePre + "core/attachment/attachment/uploadQiNiuAudioNew";// 七牛音频保存
		public static final String oss_video_save        =     basePre + "core/attachment/Attachment/uploadOssVideoNew";// oss视频保存
		public static final String qiniu_video_save    =     basePre + "core/attachment/Attachment/uploadQiNiuVideoNew";// 七牛视频保存
		public static final String qiniu_token               =     basePre + "core/attachment/attachment/getQiNiuToken";// 七牛token
		public static final String oss_token                  =     basePre + "core/attachment/Attachment/getOssStsInfo";// oss token
		public static final String oss_audio_save          =     basePre + "core/attachment/attachment/uploadOssAudioNew";// oss音频保存
		/**
		 * Payment endpoints under core/pay: phone code and its validation, order creation, wallet
		 * payment and a success check.
		 */
		public static final String getPhoneCode              =     basePre + "core/pay/pay/getPhoneCode";// 获取手机验证码
		public static final String validatePhone             =     basePre + "core/pay/pay/validatePhoneCode";// 验证手机验证码
		public static final String orderCreate                 =    basePre + "core/pay/pay/payOrder";// 创建订单
		public static final String orderPay                      =    basePre + "core/pay/pay/walletPay";// 支付
		public static final String checkOrderPaySuccess   =    basePre + "core/pay/pay/checkOrderPaySuccess";// 支付成功
		public static final String giftAllAvailableList     = basePre + "mag/operative/v1/Gift/giftAllAvailableList";   // 礼物列表
		public static final String userGivingGift                =   basePre + "mag/operative/v1/Gift/userGivingGift";   // 送礼物
		public static final String getUserAsset                  = basePre + "mag/user/v1/userAsset/getUserAsset";   // 用户资产信息
		/**
		 * Red-packet flow on operative paths: show, receive and send. The circle-share red packets
		 * further down use separate circle paths.
		 */
		public static final String redPacketPage                 = basePre + "mag/operative/v1/redPacket/redpacket";   // 红包界面展示
		public static final String receiveRedPacket             =  basePre + "mag/operative/v1/redPacket/receiveRedPacket";   // 领取红包
		public static final String readPackSend               =  basePre + "mag/operative/v2/redPacket/sendRedPacket";   // 发送红包
		/**
		 * Pass-code pair: getCodeWord produces a code and discernCodeWord resolves one back.
		 */
		public static final String getCodeWord                  =  basePre + "mag/operative/v1/CodeWord/getCodeWord";   // 获得口令
		public static final String discernCodeWord                  =  basePre + "mag/operative/v1/CodeWord/discernCodeWord";   // 识别口令
		/**
		 * Non-final red-packet payment check on the operative path; checkPay below is the circle
		 * share equivalent.
		 */
		public static String checkPaySuccess = basePre + "mag/operative/v2/RedPacket/checkPaySuccess";  // 支付成功
		public static String checkPay = basePre + "mag/circle/v1/redPacketShare/checkPaySuccess";    // 查询支付
		public static String openRedPacket = basePre + "mag/circle/v1/redPacketShare/receiveRedPacket";    // 领取圈子红包
		/**
		 * Final, unlike the other circle red-packet fields around it, so its value is copied into
		 * callers at compile time.
		 */
		public static final String grabRedPacket = basePre + "mag/circle/v1/redPacketShare/grabRedPacket";    // 抢红包
		public static String showForumRedPacket = basePre + "mag/circle/v1/redPacketShare/sendRedPacket";    // 圈子红包发送
		public static String shareCallBack = basePre + "mag/circle/v1/show/showShareCallback";    // 分享回调
		/**
		 * Video download details for circle content; the download counter lives in
		 * Video.videoDownloadCount on a different path.
		 */
		public static final String videoDownloadInfo = basePre + "mag/circle/v1/circle/loadVideoDownloadInfo";
		public static final String wapManage = "http://api.portal.example//mag/circle/v1/adminCircle/wapManage";

	}
	
	/**
	 * Information feed endpoints: channel lists, channel config, subjects, categories and style
	 * groups.
	 */
	public static class Info {
		public static final String channelInfoList = basePre + "mag/info/v1/channel/infoListByCatId";
		public static final String channelConfigById = basePre + "mag/info/v1/channel/channelConfigById";
		/**
		 * Same path as Common.ad, kept under Info so information screens can reference it from
		 * their own group.
		 */
		public static final String PicSlidePlace = basePre+ "mag/operative/v1/ad/listNotEndByPlace";
		public static final String subjectInfoList = basePre + "mag/info/v1/Info/infoSubject";
		public static final String catInfo = basePre + "mag/info/v1/info/catInfo";
		public static final String catNearActivityPage = basePre + "mag/user/v1/User/catNearActivityPage";
		public static final String infoShared = basePre + "mag/info/v1/info/infoShared";
		/**
		 * Version 3 of the list-by-category path; channelInfoList above uses the version 1 channel
		 * path.
		 */
		public static final String list = basePre + "mag/info/v3/info/infoListByCatId";
		public static final String getInfoStyleType = basePre + "mag/info/v2/info/getInfoStyleType";  // 获取样式 分组

	}
	
	/**
	 * Forum thread endpoints: posting, details, replies, applause, classification, members and the
	 * upload token.
	 */
	public static class Forum {
		public static final String listSortByFid = basePre + "mag/circle/v1/Forum/listSortByFid";    // 筛选标签
		
		/**
		 * Thread posting comes in several variants: the original threadAdd, threadAddV2, and the
		 * coloured-title variants below.
		 */
		public static final String thread_post = basePre + "mag/circle/v1/Forum/threadAdd";
		public static final String thread_form_detail = basePre + "mag/circle/v1/forum/forumDetail";
		
		public static final String replyAdd = basePre + "mag/circle/v1/Forum/replyAdd";

		public static final String contentAddApplaud = basePre + "mag/circle/v1/Forum/contentAddApplaud";
		public static final String contentCancelApplaud = basePre + "mag/circle/v1/Forum/contentCancelApplaud";
		public static final String forumClassified = basePre + "mag/circle/v1/forum/forumClassified";
		public static final String forumMember = basePre + "mag/circle/v1/forum/forumFansList";
		
		/**
		 * Upload token for attachments on the core/attachment path; it is separate from the Qiniu
		 * and OSS tokens in Common.
		 */
		public static final String getUploadToken  = basePre + "core/attachment/attachment/getUploadToken"; // 得到上传token
		public static final String threadAddColumnInfo  = basePre + "mag/circle/v1/forum/threadAddColumnInfoV2"; // 有标题颜色的帖子上传
		public static String threadAddColumnInfoV2  = basePre + "mag/circle/v1/Forum/threadAddColumnInfoV2"; // 有标题颜色的帖子上传
		public static final String thread_post_v2 = basePre + "mag/circle/v1/forum/threadAddV2";

		public static final String threadShared = basePre + "mag/circle/v1/forum/threadShared";  // 分享
		
		/**
		 * Non-final circle config endpoint; Show.circleConfig is the version 1 equivalent.
		 */
		public static String forumConfig = basePre+ "mag/circle/v2/forum/getCircleCatConfig";         // 圈子配置接口
		/**
		 * Thread list. threadTopList returns the pinned threads and threadMultiple the multi-style
		 * list.
		 */
		public static final String thread_list = basePre + "mag/circle/v2/forum/forumView";  // 帖子列表
		public static String threadTopList = basePre + "mag/circle/v2/forum/forumViewTopList"; // 置顶帖子列表
		public static String threadMultiple = basePre + "mag/circle/v2/forum/forumViewV2"; // 多样式帖子列表

	}
	
	/**
	 * Circle endpoints: listings, tree grouping, search, uploads, topic following, votes and
	 * read-task rules.
	 */
	public static class Circle {
		public static final String index = basePre+ "mag/circle/v1/circle/CircleIndex"; //圈子首页
		public static final String groupJoinedList = basePre+ "mag/circle/v1/circle/myCircleList";  //加入的圈子
		public static final String circleHotList = basePre+ "mag/circle/v1/circle/circleHotList";  //热门圈子列表
		public static final String circleNewList = basePre+ "mag/circle/v1/circle/circleNewList";  //最新列表

		public static final String circleRecommend = basePre+ "mag/circle/v1/circle/circleRecommend";  // 推荐 推荐圈子列表
		public static final String circleClassifyList = basePre+ "mag/circle/v1/circle/circleClassifyList"; // 分类  等其他的圈子列表

		public static final String circleTree = basePre+ "mag/circle/v1/Circle/circleTree"; // 圈子树结构列表
		public static final String searchCircleInfo = basePre+ "mag/circle/v1/Circle/seekCircle"; // 搜索圈子
		
		public static final String searchCircle = basePre+ "mag/circle/v1/circle/circleNewList"; // 搜索圈子

		public static final String contentNew = basePre+ "mag/circle/v2/show/contentNew"; // 圈子动态列表接口
		/**
		 * Points to a host that is not basePre, so a change to basePre does not affect this URL;
		 * Show.contentUser carries the same path on the basePre host.
		 */
		public static final String contentUser = "http://vendor.example/mag/circle/v1/show/contentUser"; // 圈子动态对应 用户 详情页跳入

		public static final String uploadPicNew = basePre+ "core/attachment/attachment/uploadPicNew"; // 图片上传
		public static final String picSet = basePre+ "mag/circle/v1/circle/picSet"; // 图集

		public static final String uploadVoice = basePre+ "core/attachment/attachment/uploadVoice"; // 音频上传
		public static final String localCircle = basePre+ "mag/circle/v2/show/localCircle"; // 本地圈子

		public static final String circleGroup = basePre+ "mag/circle/v1/circle/circleGroup"; // 本地圈子分组列表
		public static final String listReadTaskRule = basePre+ "mag/circle/v1/redPacketShare/listReadTaskRule";
		/**
		 * Google Places nearby and text search endpoints; they are complete external URLs and do
		 * not depend on basePre.
		 */
		public static final String searchForGoogle = "https://maps.googleapis.com/maps/api/place/nearbysearch/json"; // google 搜索
		public static final String searchPositionForGoogle = "https://maps.googleapis.com/maps/api/place/textsearch/json"; // google位置 搜索

		public static final String newCardActivityPage = basePre+ "mag/circle/v1/circle/newCardActivityPage";

		public static final String attentionForTopic = basePre + "mag/circle/v1/show/attentionForTopic";   // 关注话题
		public static final String cancelAttentionForTopic = basePre + "mag/circle/v1/show/cancelAttentionForTopic";   // 取消关注话题
		
		/**
		 * Version 2 tree grouping; circleGroup above is the version 1 grouping for local circles.
		 */
		public static final String circleTreeGroup = basePre + "mag/circle/v2/circle/circleGroup";   // 圈子树形结构分组
		public static final String circleTreeListGroup = basePre + "mag/circle/v2/circle/circleListByGroup";   // 圈子树形按组列表


		public static final String toTopMyCircle = basePre + "mag/circle/v1/circle/toTopMyCircle";
		public static final String circleNormalList = basePre + "mag/circle/v1/circle/circleList";  // 非同城的 所有圈子列表
		public static final String pageAllContent = basePre + "mag/circle/v1/circle/pageAllContent";  // 多级圈子
		/**
		 * Voting pair: addVote casts a vote and getVoteOptionUser lists the users behind an
		 * option.
		 */
		public static final String addVote = basePre + "mag/circle/v1/show/addVote";   //投票
		public static final String getVoteOptionUser = basePre + "mag/circle/v1/show/getOptionUser";   //投票

		public static String allCircle = basePre + "mag/circle/v1/circle/allCircleList";  // 所有圈子列表
	}
	
	/**
	 * Holds a single, non-final entry for deleting forum attachments.
	 */
	public static class Download {
		public static String delAttachment = basePre + "mag/circle/v1/forum/delAttachment";
	}

	/**
	 * Video and voice endpoints. All fields are plain non-final statics, so none are inlined and
	 * each can be reassigned at runtime.
	 */
	public static class Video {
		public static String albumDetail = basePre + "mag/livevideo/v1/Video/albumDetail";
		public static String albumList = basePre + "mag/livevideo/v1/Video/albumList";
		public static String applaudComment = basePre + "mag/livevideo/v1/Video/applaudComment";
		public static String cancelApplaudComment = basePre + "mag/livevideo/v1/Video/cancelApplaudComment";
		public static String changeAnother = basePre + "mag/livevideo/v1/Video/changeAnother";
		public static String columnList = basePre + "mag/livevideo/v1/Video/columnList";
		public static String columnVideoList = basePre + "mag/livevideo/v1/Video/columnVideoList";
		public static String contentAddApplaud = basePre + "mag/livevideo/v1/Video/contentAddApplaud";
		public static String contentAddComment = basePre + "mag/livevideo/v1/Video/contentAddComment";
		public static String contentCancelApplaud = basePre + "mag/livevideo/v1/Video/contentCancelApplaud";
		public static String deleteComment = basePre + "mag/livevideo/v1/Video/commentDelete";
		/**
		 * These two small-video lists sit on circle v2 show paths rather than the livevideo paths
		 * used by the rest of this group.
		 */
		public static String friendSmallVideoList = basePre + "mag/circle/v2/Show/friendSmallVideoList";
		public static String nearbySmallVideoList = basePre + "mag/circle/v2/Show/nearbySmallVideoList";
		public static String playNumCount = basePre + "mag/livevideo/v1/Video/playNumCount";
		public static String showCommentv2 = basePre + "mag/livevideo/v1/Video/showCommentv2";
		public static String smallVideoList = basePre + "mag/livevideo/v1/Video/smallVideoList";
		public static String videoDetail = basePre + "mag/livevideo/v1/Video/videoDetail";
		public static String videoDetail2 = basePre + "mag/livevideo/v2/Video/videoDetail";
		/**
		 * The download counter uses a voice path, as does voiceList below.
		 */
		public static String videoDownloadCount = basePre + "mag/voice/v1/VoiceConfig/updateDownLoadCount";
		public static String videoHome = basePre + "mag/livevideo/v1/Video/videoHome";
		public static String videoReplyList = basePre + "mag/livevideo/v1/Video/videoReplyList";
		public static String videoSearch = basePre + "mag/livevideo/v1/Video/videoSearch";
		public static String voiceList = basePre + "mag/voice/v1/VoiceConfig/voiceList";
	}

	/**
	 * Two endpoints: one on basePre and one complete external shop address that ignores basePre.
	 */
	public static class XinYueGou {
		public static String xygCircleHome = basePre + "mag/xyg/v1/xyg/xygCircleHome";
		public static String xygNearByStore = "https://mall.shop.example/application/mallApi/majia/nearByStore.php";
	}

	/**
	 * Friend endpoints on basePre under mag/addon. MemberMakeFriends below builds its URLs from a
	 * separate configured domain.
	 */
	public static class MakeFriends {
		public static String makeFriendsHiUser = basePre + "mag/addon/v1/friend/getHiUser";
		public static String makeFriendsIndex = basePre + "mag/addon/v1/friend/index";
		public static String makeFriendsList = basePre + "mag/addon/v1/friend/getMatchingFriends";
		public static String makeFriendsPayHiPair = basePre + "mag/addon/v1/friend/payHiPair";
		public static String makeFriendsSaveLike = basePre + "mag/addon/v1/friend/saveLike";
	}

	/**
	 * Merchant endpoints on the user v1 Merchant path; businessFans sits on a circle path instead.
	 */
	public static class Business {
		public static String addManager = basePre + "mag/user/v1/Merchant/addManager";
		public static String businessAllBusiness = basePre + "mag/user/v1/Merchant/businessList";
		public static String businessAllCoupon = basePre + "mag/user/v1/Merchant/couponList";
		public static String businessCircle = basePre + "mag/user/v1/Merchant/businessCircleList";
		public static String businessFans = basePre + "mag/circle/v1/circle/fansPage";
		public static String businessHomePage = basePre + "mag/user/v1/Merchant/businessHome";
		public static String businessPhoto = basePre + "mag/user/v1/Merchant/businessPhotoAlbum";
		public static String businessStore = basePre + "mag/user/v1/Merchant/businessShopsAddress";
		public static String delBusinessFans = basePre + "mag/user/v1/Merchant/delCircleFans";
		public static String delManager = basePre + "mag/user/v1/Merchant/delManager";
		public static String getAllClassification = basePre + "mag/user/v1/Merchant/getAllClassification";
		public static String merchantCircleHome = basePre + "mag/user/v1/Merchant/businessCircleHome";
	}

	/**
	 * Complete external single sign-on URLs: token init, logout and login. None of them depend on
	 * basePre.
	 */
	public static class YouZan {
		public static String initToken = "https://uic.youzan.com/sso/open/initToken";
		public static String loginOutYouZan = "https://uic.youzan.com/sso/open/logout";
		public static String loginYouZan = "https://uic.youzan.com/sso/open/login";
	}

	/**
	 * Circle content endpoints: lists and filters, topics, audits, attention, comments, applause,
	 * deletion and sharing.
	 */
	public static class Show {
		public static final String contentNewv3 = basePre+ "mag/circle/v1/show/contentNewv3"; // 动态新版 筛选问答 话题
		public static final String contentNew = basePre+ "mag/circle/v1/show/contentNew"; // 我的圈子话题列表可以筛选
		public static final String contentPic = basePre+ "mag/circle/v1/show/contentPic"; // 图文混排 视频 图片 投票 等的筛选
		
		public static final String contentTopicHot = basePre+ "mag/circle/v1/show/contentTopicHot"; // 话题详情界面 热门
		public static final String contentTopicNew = basePre+ "mag/circle/v1/show/contentTopicNew"; // 话题界面 最新 
		public static final String contentTopicApplaud = basePre+ "mag/circle/v1/Show/contentTopicApplaud"; // 话题内容点赞
		
		public static final String auditContent = basePre+ "mag/circle/v1/show/auditContent"; // 审核内容
		public static final String auditComment = basePre+ "mag/circle/v1/show/auditComment"; // 审核评论
		
		/**
		 * Three circle-detail variants exist: circleView, circleInfo and circleInfoV2.
		 */
		public static final String show_info = basePre+ "mag/circle/v1/show/circleView"; //圈子详情
		public static final String circleInfo = basePre+ "mag/circle/v1/show/circleInfo"; //圈子信息
		public static final String circleInfo2 = basePre+ "mag/circle/v2/show/circleInfoV2"; //圈子信息
		public static final String show_post = basePre+ "mag/circle/v1/Show/contentAdd"; //发布动态
		
		public static final String cancelAttention = basePre+ "mag/circle/v1/show/circleCancleAttention"; //取消关注
		public static final String circleAttention = basePre+ "mag/circle/v1/show/circleAttention"; //关注
		
		/**
		 * Same path as circleMember below; both names lead to one endpoint.
		 */
		public static final String showMember = basePre+ "mag/circle/v1/show/circleUser"; //动态成员列表
		public static final String topicAll = basePre+ "mag/circle/v1/show/topicPage";  //全部话题列表
		public static final String topicAnimateList = basePre+ "mag/circle/v1/Show/pageTopicUserList";  // 话题动态详情
		public static final String contentHot = basePre+ "mag/circle/v1/show/contentHot"; // 热门 
		public static final String contentHot2 = basePre+ "mag/circle/v1/show/contentHotv2";//最新热帖
		/**
		 * Comment list in version 1 and version 2 form; commentAdd and commentDetail further down
		 * use v2 paths.
		 */
		public static final String commentList = basePre+ "mag/circle/v1/show/showComment"; //评论
		public static final String commentListv2 = basePre+ "mag/circle/v2/show/showCommentv2"; //评论

		public static final String addApplaud = basePre+ "mag/circle/v1/show/contentAddApplaud"; //点赞
		public static final String applaudComment = basePre+ "mag/circle/v1/show/applaudComment"; //评论点赞
		public static final String cancelApplaudComment = basePre+ "mag/circle/v1/show/cancelApplaudComment"; //评论取消点赞
		
		public static final String cancelApplaud = basePre+ "mag/circle/v1/show/contentCancelApplaud"; //取消点赞
		public static final String circleMember = basePre+ "mag/circle/v1/show/circleUser"; //圈子成员
		public static final String allPraisePerson = basePre+ "mag/circle/v1/show/applaudPage"; // 所有点赞的人
		public static final String topicInfo = basePre+ "mag/circle/v1/show/topicInfo"; // 话题信息

		public static final String showDel = basePre+ "mag/circle/v1/Show/showDel"; // 删除动态
		public static final String contentView = basePre+ "mag/circle/v1/show/showView"; // 内容查看
		public static final String showViewv2 = basePre+ "mag/circle/v1/Show/showViewv2"; // 内容查看
		public static final String contentTextAdd = basePre+ "mag/circle/v1/Show/contentTextAdd"; // 图文混排
		public static final String contentUser = basePre+ "mag/circle/v1/show/contentUser"; // 用户动态
		public static final String circleSearch = basePre+ "mag/circle/v1/Show/topicSearch"; // 话题搜索
		public static String circleTypeClass = basePre + "mag/circle/v1/Show/getCircleClass"; // 分类
		public static final String deleteComment = basePre + "mag/circle/v1/Show/commentDelete";   // 删除评论或者2级评论 type 1 评论 2 子评论

		public static final String topicInfoV2 = basePre + "mag/circle/v1/Show/topicInfov2"; // 话题信息
		public static final String recommendTopic = basePre + "mag/circle/v1/Show/topicRecommend";   // 推荐话题
		
		/**
		 * Adding comments goes through version 2; commentDetail then lists the replies under one
		 * comment.
		 */
		public static final String commentAdd = basePre + "mag/circle/v2/show/contentAddComment";   // 添加评论
		public static String commentDetail = basePre + "mag/circle/v2/show/showReplyList";   // 评论详情

		public static String limitCommentHot = basePre + "mag/circle/v2/show/limitCommentHot";   // 热门评论

		public static String allTopic = basePre + "mag/circle/v1/show/allTopic";    // 活动选择全部话题列表
		public static String myTopic = basePre + "mag/circle/v1/show/myTopic";    // 我的话题
		public static final String contentFriend = basePre + "mag/circle/v2/show/contentFriend";    // 我的圈子中 关注的动态
		public static String recommendTopicPage = basePre + "mag/circle/v1/show/topicRecommendPage";   // 推荐话题 查看更多
		public static String allTopicSearch = basePre + "mag/circle/v1/show/allTopicSearch";    // 活动选择全部话题列表 搜索
		public static String circleConfig = basePre+ "mag/circle/v1/show/getCircleCatConfig";         // 圈子配置接口
		/**
		 * Pair that sets and clears a comment's special highlight state.
		 */
		public static String setDivinityComment = basePre + "mag/circle/v2/show/setDivinityComment";
		public static String cancelDivinityComment = basePre + "mag/circle/v2/show/cancelDivinityComment";
		public static String showListVideo = basePre + "mag/circle/v2/show/listVideo";
		public static String showShared = basePre + "mag/circle/v2/show/showShared";

		public static final String contentVideo = basePre + "mag/circle/v2/show/contentVideo";   // 短视频接口
		public static final String contentTopicNewv2 = basePre + "mag/circle/v1/show/contentTopicNewv2"; // 话题界面 最新 

	}

	/**
	 * Chat, notification, group and friend-relation endpoints. Most are basePre paths; the five
	 * message-host URLs below are built differently.
	 */
	public static class Chat {
		public static final String assistant = basePre + "mag/operative/v1/assistant/pullAssistantMsg";   // 拉取新消息
		public static final String oldassistant =basePre +  "mag/operative/v1/assistant/pullOldAssistantMsg";   // 拉取过去消息
		
		public static final String userSearch = basePre + "mag/user/v1/User/userSearch";  //用户搜索
		public static final String searchIndex = basePre + "mag/user/v1/UserNotify/searchIndex";  //用户总搜索
		public static final String serviceChatPage = basePre + "mag/user/v1/UserNotify/cmsServiceChatPage";  // 客服聊天记录
		
		/**
		 * The host is built from the app_code resource as a subdomain. This expression is not a
		 * compile-time constant, so it runs when Chat is first initialised, which needs Ioc's
		 * application context to be ready. Reading a constant Chat field does not initialise the
		 * class, but reading any of these five or any non-final field does.
		 */
		public static final String sendMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.example/msg/sendMsg";
		public static final String unReadMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.example/msg/unReadMsg";
		public static final String groupMsgCount = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.example/msg/groupMsgCount";
		public static final String groupMsg = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.example/msg/groupMsg";
		/**
		 * Message history on the same app-specific host as the four message URLs above.
		 */
		public static final String msgHistory = "http://" + Ioc.getApplicationContext().getString(R.string.app_code) + ".im.example/msg/msgHistory"; //历史消息记录

		public static String assistantDetailInfo = basePre + "mag/operative/v1/assistant/assistantDetail";  //底部切换助手和客服 的
		public static final String loadUsers = basePre + "mag/user/v1/User/LoadUsers";  //获取用户列表信息 包括部门信息
		public static final String nearByDynamic = basePre + "mag/user/v1/User/userNearActivityPage";  // 附近动态信息
		/**
		 * Group-information sync on the easemob ChatGroups path; the group admin, audit and
		 * blacklist endpoints below share that path.
		 */
		public static final String syncChatInfor =  basePre + "mag/easemob/ChatGroups/updateUserInfo";  //群信息修改

		public static String applyChatGroup = basePre + "mag/easemob/ChatGroups/userApply"; //申請群聊
		public static String removeChatGroup = basePre + "mag/easemob/ChatGroups/removeChatGroup"; //退群聊
		public static String dismissGroups = basePre + "mag/easemob/ChatGroups/dismissGroups"; //解散聊天群
		public static String removeGroupsUser = basePre + "mag/easemob/ChatGroups/removeGroupsUser"; //踢人

		/**
		 * Join-request handling: audit setting, pending list, agree and delete. checkUserApply is
		 * the v2 lookup for whether a pending request exists.
		 */
		public static final String updateGroupsAuditStatus = basePre + "mag/easemob/ChatGroups/updateGroupsAuditStatus"; //群审核修改
		public static final String pageApplyJoinMember = basePre + "mag/easemob/ChatGroups/pageApplyJoinMember"; //获取需要审核的人列表
		public static final String agreedApplyJoinMember = basePre + "mag/easemob/ChatGroups/agreedApplyJoinMember";//同意加群
		public static final String deleteApplyJoinMember = basePre + "mag/easemob/ChatGroups/deleteApplyJoinMember";// 删除申请
		public static String checkUserApply = basePre + "mag/easemob/v2/ChatGroups/checkUserApply";//查询用户是否非好友且有待审核记录
		public static final String getGroupsManagerInfo = basePre + "mag/easemob/ChatGroups/getGroupsManagerInfo";  // 获取群管理员列表

		public static final String removeGroupsManager = basePre + "mag/easemob/ChatGroups/removeGroupsManager"; // 移除管理员
		public static final String addGroupsManager = basePre + "mag/easemob/ChatGroups/addGroupsManager";// 添加管理员
		public static final String groupAvatar =  basePre + "mag/easemob/ChatGroups/getChatGroupPic";  //群聊头像

		public static final String groupList = basePre + "mag/easemob/ChatGroups/listJoinedChatGroups";   //群聊列表
		public static final String groupListV2 = basePre + "mag/easemob/ChatGroups/listJoinedChatGroupsv2";   //群聊列表
		public static final String groupMembers = basePre + "mag/easemob/ChatGroups/pageChatGroupUserv2";   // 群 成员
		public static final String groupAnnouncementSend = basePre + "mag/easemob/ChatGroups/publicAnnouncement";  //发布群公告
		public static final String groupDetail = basePre + "mag/easemob/ChatGroups/getChatGroupInfo";   // 群  信息
		public static final String groupContent = basePre + "mag/easemob/ChatGroups/getChatGroupAnnouncement";    // 群公告
		public static String getGroupAudit = basePre + "mag/easemob/ChatGroups/getChatGroupAudit";  //群审核设置
		public static final String groupBlackList = basePre + "mag/easemob/ChatGroups/listChatGroupBlocksUserv2";   // 群 黑名单成员
		public static final String groupBlackAdd = basePre + "mag/easemob/ChatGroups/addBlocksUser";   // 群 黑名单添加
		public static final String groupBlackRemove = basePre + "mag/easemob/ChatGroups/deleteBlocksUser";   // 群 黑名单移除

		/**
		 * Notification index and unread list on user v3 paths; historyNotifyList further down
		 * lists older notifications.
		 */
		public static final String messageIndex = basePre + "mag/user/v3/UserNotify/userNotifyIndex";   // 消息提醒列表
		public static final String notifyList = basePre + "mag/user/v3/UserNotify/notifyList";   // 未读的消息列表

		public static final String myFriend = basePre+ "mag/user/v1/UserRelation/listMyFriend";  // 我的朋友列表
		public static final String nearByList = basePre + "mag/user/v1/UserNotify/userNearbyList";    //  附近的人
		public static final String sendMessage = basePre + "mag/user/v1/UserNotify/userMessageSendMsg";   // 发送消息
		public static final String letterMessage = basePre + "mag/user/v1/UserNotify/userMessageList";   // 私信消息列表
		public static final String letterDelete = basePre + "mag/user/v1/UserNotify/userMessageDelUser";   // 删除私信
		public static final String fansList = basePre + "mag/user/v1/UserNotify/myFansList";    // 粉丝列表
		public static final String blackAdd = basePre + "mag/user/v1/User/blackAdd";    // 黑名单添加
		public static final String blackAlls = basePre + "mag/user/v1/User/blacks";    // 黑名单列表
		/**
		 * The existing comment marks this endpoint as POST, unlike nothing else stated in this
		 * group.
		 */
		public static final String blackDelete = basePre + "mag/user/v1/User/blackDelete";    // 使用 post请求  黑名单 删除
		public static String checkCreateGroup = basePre + "mag/easemob/ChatGroups/checkInfo";   // 查询是否可以建群
		public static String createGroup = basePre + "mag/easemob/ChatGroups/createChatGroup";   // 创建群聊
		public static String editOrCreateChatGroup = basePre + "mag/easemob/ChatGroups/editOrCreateChatGroup";   // 编辑或创建群聊
		
		public static final String followList = basePre +"mag/user/v1/UserNotify/MyFollowsList";   // 关注人列表
		public static final String userMsgList = basePre + "mag/user/v1/UserNotify/userMessageGroupList";    // 用户消息列表
		public static final String remindList = basePre + "mag/user/v1/UserNotify/remindList";  // 提醒列表
		public static final String visitor = basePre+ "mag/user/v1/User/listUserVisitor";   // 用户到访
		
		/**
		 * Friend requests are accepted through applyAgree or dismissed through delFriendApply;
		 * listFriend returns the pending ones.
		 */
		public static final String applyAgree = basePre + "mag/user/v1/UserRelation/applyAgree";   // 同意加为好友
		public static final String delFriendApply = basePre + "mag/user/v1/UserRelation/delFriendApply";  // 忽略好友请求

		public static final String listFriend = basePre+ "mag/user/v1/UserRelation/listFriendApply";  // 新的朋友列表
		public static String chatRoomList = basePre + "mag/easemob/ChatGroups/chatRoomSearch"; //  临时聊天室

		public static final String serviceChat = basePre + "mag/user/v1/UserNotify/cmsServiceChat";  // 客服聊天

		/**
		 * Clears the stored location used by the nearby lists above.
		 */
		public static final String exitLocation = basePre + "mag/user/v1/UserNotify/clearLocation";  // 清除位置

		public static String getUserAliImConversationList = basePre + "mag/user/v1/userNotify/getUserAliImConversationList";  // 会话列表

		public static String historyNotifyList = basePre + "mag/user/v3/userNotify/oldNotifyList";   // 历史消息列表

		public static String customMenu = basePre + "mag/operative/v1/assistant/assistantMenu";   // 自定义菜单

		public static String communityHistory = basePre + "mag/operative/v1/assistant/listHistoryAssistantMsg";  // 历史助手消息
		public static String getChatGroupInfo = basePre + "mag/easemob/v2/ChatGroups/chatGroupInfo";  // 获取群信息

		/**
		 * Do-not-disturb in two scopes: general and per chat group.
		 */
		public static String noDisturb = basePre + "mag/easemob/chatGroups/noDisturb";  // 免打扰设置
		public static String noDisturbGroup = basePre + "mag/easemob/chatGroups/noDisturbGroup";  //聊天群设置免打扰
		public static String quitGroups = basePre + "mag/easemob/ChatGroups/quitGroups";  // 退出聊天群
		public static String deleteNotify = basePre + "mag/user/v1/userNotify/delUserNotify";  // 删除消息
		public static String deleteAllNotify = basePre + "mag/user/v1/userNotify/delAllUserNotify";  // 清空所有消息
	}

	/**
	 * Declared without static, so Find is an inner class. Its static fields are allowed only
	 * because they are compile-time constants on Java versions before 16; a runtime-computed field
	 * such as those in Chat would not compile here. Code reads them as API.Find.find_index without
	 * creating any instance.
	 */
	public class Find {
		public static final String find_index = basePre+ "mag/find/v1/find/cityLifeList";
		public static final String find_act_list = basePre+ "mag/activity/v1/activity/activityList";
		public static final String find_act_all_list = basePre+ "mag/activity/v1/activity/activityListAll";
	}

	/**
	 * Picture-gallery endpoints on info v1 pics paths: columns, albums, details, comments and
	 * applause.
	 */
	public static class Gallery {
		public static final String picColumn = basePre + "mag/info/v1/pics/columnDetail";
		public static final String albumList = basePre + "mag/info/v1/pics/albumList";
		public static final String albumDetail = basePre + "mag/info/v1/pics/albumDetail";
		public static final String relatedPicList = basePre + "mag/info/v1/pics/relatedPicList";
		/**
		 * Final, while the comment add, applaud and delete fields that follow are non-final and so
		 * are read at call time.
		 */
		public static final String commentListv2 = basePre + "mag/info/v1/pics/showCommentv2"; // 评论
		public static final String picsDetail = basePre + "mag/info/v1/pics/picsDetail"; // 图集内容
		public static final String contentAddApplaud = basePre + "mag/info/v1/pics/contentAddApplaud";  // 图集 点赞

		public static String contentAddComment = basePre + "mag/info/v1/pics/contentAddComment"; // 添加评论
		public static String applaudComment = basePre + "mag/info/v1/pics/applaudComment";
		public static String cancelApplaudComment = basePre + "mag/info/v1/pics/cancelApplaudComment";
		
		public static String deleteComment = basePre + "mag/info/v1/pics/commentDelete";
		public static String limitCommentHot = basePre + "mag/info/v1/pics/limitCommentHot";
		
		public static String contentCancelApplaud = basePre + "mag/info/v1/pics/contentCancelApplaud";  // 图集 取消点赞
		public static String replayList = basePre + "mag/info/v1/pics/replyList";
	}

	/**
	 * Paid-column endpoints. Apart from recharge, all are built from SiteConfig's
	 * pay_column_domain when this class is first initialised, so a SiteConfig must be in Ioc by
	 * then. The paths start without a slash, so the configured domain needs to end with one for
	 * the URLs to be well formed.
	 */
	public static class SpecialColumn {
		// 专栏 分销 相关。。
		public static String getColumnInfo = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/getColumnInfo";   //获取专栏信息
		public static String pageContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageContent";    // 获取内容列表
		public static String buyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/buyColumn";     // 查询用户专栏购买信息
		public static String buyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/buyContent";     // 购买专栏内容
		/**
		 * The only field here built from basePre instead of the pay-column domain.
		 */
		public static String recharge = basePre + "mag/user/v1/virtualCurrency/budgetRecharge";  // 充值
		public static String pageBuyColumn = Ioc.get(SiteConfig.class).pay_column_domain + "api/column/v1/pageBuyColumn";   // 专栏购买记录
		public static String pageBuyContent = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v1/pageBuyContent";   // 订阅内容购买记录
		public static String contentView = Ioc.get(SiteConfig.class).pay_column_domain + "api/content/v2/contentView";   // 分享内容查看阅读订阅内容
		public static String replyList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/replyList";   // 回复列表
		public static String commentList = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentList";   // 评论列表

		public static String applaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/applaud";   // 点赞
		public static String cancelApplaud = Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/applaud/cancelApplaud";   // 取消点赞
		public static String commentReply= Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentReply";   // 回复评论
		public static String commentDelete= Ioc.get(SiteConfig.class).pay_column_domain + "api/v1/comment/commentDelete";   // 删除评论
		/**
		 * No version segment in its path, unlike the other pay-column endpoints.
		 */
		public static String redeemUrl = Ioc.get(SiteConfig.class).pay_column_domain + "api/redeem/redeemUrl";

	}
	
	/**
	 * Meet endpoints built from SiteConfig's make_friends_domain, the same value API.METT holds.
	 * They are computed when this class is first initialised, so a later change to the domain is
	 * not seen unless the fields are reassigned.
	 */
	public static class MemberMakeFriends {
		public static String cardList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cardList";    // 获取默认名片
		public static String queryConditions = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/queryConditions";    // 获取筛选条件
		public static String makeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendInfo";    // 获取名片详情

		public static String saveMakeFriendInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/saveMakeFriendInfo";     // 保存 名片
		public static String savePrivacySet = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/savePrivacySet";     // 保存名片 隐私设置

		public static String listLikeMe = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLikeMe";     // 喜欢我的
		public static String listMyLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMyLike";     // 我喜欢的

		public static String listMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listMatching";    //邂逅列表
		public static String toEncounterOperation = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/toEncounterOperation";    // 喜欢 或者 取消邂逅

		public static String cancelLike = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelLike";    // 取消喜欢

		public static String cancelMatching = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/cancelMatching";   //移除匹配

		/**
		 * Final but computed at runtime, so it is fixed at class initialisation and is not inlined
		 * into callers, unlike the basePre constants.
		 */
		public static final String makeFriendsHomepage = Ioc.get(SiteConfig.class).make_friends_domain +"api/meet/v1/makeFriendsHomepage";  //交友首页

		public static String makeFriendList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsList";   // 匹配的人

		public static String makeFriendsStyleList = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/makeFriendsStyleList";   // 匹配的人 样式

		public static String latelyOnline = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/listLatelyOnline";   // 最近在线

		/**
		 * The only meet endpoint on the pay path; the rest sit under api/meet.
		 */
		public static String meetPay = Ioc.get(SiteConfig.class).make_friends_domain + "api/pay/v1/payForSee";    // 支付邂逅查看

		public static String remindUserPerfectInfo = Ioc.get(SiteConfig.class).make_friends_domain + "api/meet/v1/remindUserPerfectInfo";    // 完善信息 提示
	}
	
	/**
	 * Check-in endpoints on circle v1 PunchCard paths: rankings, check-in, content, comments,
	 * applause and tasks.
	 */
	public static class Clock {
		public static final String habitRank = basePre+ "mag/circle/v1/PunchCard/habitAllRank";//打卡总榜单
		public static final String taskRank = basePre+ "mag/circle/v1/PunchCard/taskRank";//任务排行榜
		public static final String punchCard = basePre+ "mag/circle/v1/PunchCard/addPunchCardRecord";//打卡
		public static final String clockRing = basePre+ "mag/circle/v1/PunchCard/circleInfo";//打卡圈

		public static final String contentAdd = basePre+ "mag/circle/v1/PunchCard/contentAdd";//添加新内容
		public static final String contentDel = basePre+ "mag/circle/v1/PunchCard/contentDel";//删除动态
		/**
		 * Content detail; its comments are listed by clockInshowComment and added by
		 * clockInAddComment below.
		 */
		public static final String clockIncontentList = basePre+ "mag/circle/v1/PunchCard/contentView";//动态详情
		public static final String clockInapplaudComment = basePre+ "mag/circle/v1/PunchCard/applaudComment";//评论点赞
		public static final String clockIncancelapplaudComment = basePre+ "mag/circle/v1/PunchCard/cancelApplaudComment";//评论取消点赞
		public static final String clockInshowComment = basePre+ "mag/circle/v1/PunchCard/showComment";//评论列表
		public static final String clockInAddComment = basePre+ "mag/circle/v1/PunchCard/contentAddComment";//动态添加评论
		public static final String clockInAddApplaud = basePre+ "mag/circle/v1/PunchCard/contentAddApplaud";//动态添加点赞
		public static final String clockInCancelApplaud = basePre+ "mag/circle/v1/PunchCard/contentCancelApplaud";//动态取消点赞
		public static final String clockIncontentNew = basePre+ "mag/circle/v1/PunchCard/contentNew";//最新动态
		public static final String clockIncontentHot = basePre+ "mag/circle/v1/PunchCard/contentHot";//热门动态
		public static final String getTaskLists = basePre+ "mag/circle/v1/PunchCard/getTaskList";//任务列表
		public static final String clockIncommentDel = basePre+ "mag/circle/v1/PunchCard/commentDelete";//删除评论
	}

	/**
	 * Event name strings rather than URLs; a sender and its listeners must use the same value.
	 * Some field names differ from their values (for example applyAddGroup holds
	 * "apply_add_group"), so any matching has to be done on the value, not the field name.
	 */
	public static class Event {
		public static final String index_fragment_change = "index_fragment_change";		// 首页碎片切换
		public static final String ciccleTree = "circle_tree_change";	// 圈子树结构改变

		public static final String switchAccountNumber = "switchAccountNumber";	// 切换子账号
		public static final String refresh_dynamic_userhome = "refresh_dynamic_userhome";  // 刷新个人主页的动态
		public static final String remark_name_change = "remark_name_change";
		public static final String chat_msg_come = "chat_msg_come";
		public static final String chat_account_Conflict = "chat_account_Conflict";
		public static final String chat_login_sucess = "chat_login_sucess";
		public static final String login_main_index = "login_main_index";
		public static final String protect_eye_mode_change = "protect_eye_mode_change";
		
		
		public static final String refresh_msg_count = "refresh_msg_count";
		public static final String nearPost = "near_post";
    public static final String post_state_change = "post_state_change";
    public static final String index_page_change = "index_page_change";
    public static final String find_page_change = "index_page_change";
    public static final String recordOk = "recordOk";
    public static final String clickAll = "clickAll";
    public static final String show_post = "show_post";
    public static final String pic_captcha_success = "pic_captcha_success";
    
    public static final String showInfo = "showInfo";
    public static final String user_tools_change = "user_tools_change";
	public static final String setting_font = "setting_font";
	public static final String MEET_FILTER = "meet_filter";
    
    /**
     * The field names and their string values share the same spelling, so both must change
     * together if one is edited.
     */
    public static final String loaction = "loaction";
    public static final String loactionsIndex = "loactionsIndex";
    public static final String loactionsRank = "loactionsRank";
    public static final String threadPost = "threadPost";

    public static final String loginOut = "loginOut";
	/**
	 * signOut holds "sign_out", a different value from loginOut, so the two are separate events.
	 */
	public static final String signOut = "sign_out";
	public static final String loginSuccess = "loginSuccess";

    public static final String common_web_destory = "common_web_destory";
	
	public static final String circle_join_change = "circle_join_change";
	public static final String send_card_success = "send_card_success";
	public static final String send_card_success_close = "send_card_success_close";
	public static final String circle_look_pic = "circle_look_pic";	
	public static final String clockInContentDetail = "clockInContentDetail";
	public static final String finish = "finish";
	public static final String clockInRemind = "clockInRemind";
	public static final String clockInSuccess = "clockInSuccess";
	public static final String dissolveGroup = "dissolveGroup";
	public static final String removeGroup = "removeGroup";

	public static final String announcementSend = "announcementSend";
	public static final String updateGroup = "updateGroup";
	public static final String youzanLoginSuccess = "youzanLoginSuccess";
	public static final String shareChat = "shareChat";
	public static final String switchAcccount = "switchAcccount";
	public static final String payVerify = "payVerify";
	public static final String businessManagerChange = "businessManagerChange";  // 商圈管理员改变
	public static final String applyAddGroup = "apply_add_group";// 申请入群
	public static final String agreeOrdelApply = "agreeOrdelApply";
	public static final String comment_delete = "comment_delete";  // 删除云动态评论
	public static final String collect = "collect";  // 收藏
	public static final String add_group_manager = "add_group_manager"; // 添加群管理员
	public static final String addAccount = "addAccount";
	public static final String change_pwd = "change_pwd";
	public static final String change_sign = "change_sign";
	public static final String changeUserHead = "changeUserHead";
	public static final String paySuccess = "paySuccess"; // 支付成功
	public static final String update_vote = "update_vote";
	/**
	 * The only non-final field in Event, so it can be reassigned at runtime and is not inlined
	 * into the classes that use it.
	 */
	public static String deleteNotify = "deleteNotify";

	}
}
