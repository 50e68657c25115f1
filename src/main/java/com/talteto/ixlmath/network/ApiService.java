/*
 * Declares the app's HTTP endpoints as Retrofit annotations: login and accounts, group jam rooms,
 * practice questions, quizzes, awards, navigation and recommendations, diagnostics and benchmarks,
 * settings toggles and file downloads. Retrofit generates the implementation, turning method
 * arguments into path segments, query parameters, headers or a request body. All methods return an
 * rx Observable except fetchAsset and skillSearch, so most requests run when subscribed. Methods
 * typed Response<...> let the caller read the status code and headers as well as the parsed body.
 */
package com.talteto.ixlmath.network;

import account.AccountInfo;
import account.EditionInfo;
import account.UserProfile;

import com.google.gson.JsonObject;
import com.talteto.ixlmath.award.model.AwardsResources;
import com.talteto.ixlmath.award.model.AwardsUpdate;
import com.talteto.ixlmath.award.model.ElaAward;
import com.talteto.ixlmath.award.model.ElaAwardsData;
import com.talteto.ixlmath.award.model.ElaAwardsResources;
import com.talteto.ixlmath.award.model.Gameboard;
import com.talteto.ixlmath.diagnostic.model.DiagnosticScreenState;
import com.talteto.ixlmath.diagnostic.model.ArenaStepState;
import com.talteto.ixlmath.diagnostic.model.BenchmarkQuestionPracticeData;
import com.talteto.ixlmath.diagnostic.model.DiagnosticResultState;
import com.talteto.ixlmath.diagnostic.model.DiagnosticOffer;
import com.talteto.ixlmath.diagnostic.model.HighlightTransition;
import com.talteto.ixlmath.diagnostic.model.OutdatedDiagnosticQuestion;
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData;
import com.talteto.ixlmath.diagnostic.model.SubjectMode;
import com.talteto.ixlmath.obveLin.model.ObveLin;
import com.talteto.ixlmath.obveLin.model.SkillPlan;
import com.talteto.ixlmath.obveLin.model.SkillScore;
import com.talteto.ixlmath.obveLin.model.SpoSkillGradeData;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.obveLin.model.SuggestedSkillsData;
import com.talteto.ixlmath.livemessage.LiveMessageUpdates;
import com.talteto.ixlmath.network.model.SsoSettings;
import com.talteto.ixlmath.network.model.LoginCredentials;
import com.talteto.ixlmath.network.model.PasswordChangeRequest;
import com.talteto.ixlmath.network.model.ServiceToken;
import com.talteto.ixlmath.network.model.UserSecretWordInfo;
import com.talteto.ixlmath.practice.model.ActiveSnapshot;
import com.talteto.ixlmath.practice.model.ApiResponse;
import com.talteto.ixlmath.practice.model.InSkillRecommendation;
import com.talteto.ixlmath.practice.model.PracticeSession;
import com.talteto.ixlmath.practice.model.SkillSummaryResult;
import com.talteto.ixlmath.practice.network.WebFontResource;
import com.talteto.ixlmath.quizzes.model.Quiz;
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel;
import com.talteto.ixlmath.quizzes.model.QuizSubmitResponse;
import com.talteto.ixlmath.quizzes.model.SavedQuizQuestion;
import com.talteto.ixlmath.recommendations.model.Recommendation;
import com.talteto.ixlmath.usermodel.AvatarFiles;
import com.talteto.ixlmath.usermodel.AvatarInfo;
import com.talteto.ixlmath.usermodel.MobileTranslationInfo;
import com.talteto.ixlmath.usermodel.UserList;
import com.talteto.ixlmath.usermodel.SkillSearchSettings;
import com.talteto.ixlmath.usermodel.SubUserList;

import app.midaro.participant.GroupJamExpirationData;
import app.midaro.participant.GroupJamInvitations;
import app.midaro.participant.GroupJamRoomInfo;
import app.midaro.participant.GroupJamRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pubsub.config.PubSubGeneralData;

import response.PlaygroundUrlResponse;
import response.AnswerFeedbackResponse;
import response.PracticeSetupResponse;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

import app.skills.recent.RecentSkillsModel;
import app.skills.recent.SkillSearchResult;

import accommodation.StudentStatsData;


import video.VideoInfo;

public interface ApiService {
  /**
   * The request object is serialized into the body by the converter, and the reply comes back as
   * an unparsed ResponseBody that the caller reads or discards.
   */
  @POST("api/v1/userProfileSettings/password")
  Observable<ResponseBody> changePassword(@Body PasswordChangeRequest passwordChangeRequest);

  /**
   * Array query values expand to one parameter per element, so two subjects give
   * supportSubjects=first&supportSubjects=second. A null customDomain drops that parameter
   * entirely. The Response wrapper keeps the status and headers next to the AccountInfo.
   */
  @POST("api/v1/login/user")
  Observable<Response<AccountInfo>> userLogin(@Body LoginCredentials auth, @Query("supportSubjects") Subject[] subjects, @Query("supportedEditions") String[] editions, @Query("customDomain") @Nullable String customDomain);

  /**
   * Unlike userLogin, the body stays unparsed inside the Response, and guestKey travels in the
   * query string beside the credentials body.
   */
  @POST("api/v1/login/guest")
  Observable<Response<ResponseBody>> loginAsGuest(@Body LoginCredentials auth, @Query("guestKey") String guestKey);

  @POST("api/v1/login/sub")
  Observable<Response<AccountInfo>> subUserLogin(@Body UserSecretWordInfo userSecretWordInfo);

  @POST("api/v1/subaccounts")
  Observable<AccountInfo> refreshSubAccounts();

  @POST("api/v1/roster")
  Observable<UserList> getRoster();

  /**
   * The return type is written in full because the simple name UserProfile is already bound by the
   * import of account.UserProfile, which qrCodeLogin returns.
   */
  @POST("api/v1/settings")
  Observable<com.talteto.ixlmath.usermodel.UserProfile> refreshSettings(@Query("defaultEdition") String lastEdition);

  /**
   * The caller passes the complete Authorization header value for this one request. Retrofit omits
   * the header when the value is null.
   */
  @POST("api/v1/logout")
  Observable<ResponseBody> logout(@Header("Authorization") String authHeaderValue);

  /**
   * A path starting with '/' resolves from the host root and ignores any path in the base URL. A
   * path like "api/v1/logout" resolves relative to that base path. The two forms give the same URL
   * only when the base URL has no path.
   */
  @POST("/api/v1/groupJams/room")
  Observable<GroupJamRoomInfo> joinJamRoom(@Query("roomId") int roomId);

  @POST("/api/v1/groupJams/exit")
  Observable<ResponseBody> exitJam();

  /**
   * Both ids go in the query string: roomId 12 and questionId "q1" give ?roomId=12&questionId=q1.
   * The question comes back as an untyped JsonObject for the caller to read.
   */
  @GET("/api/v1/groupJams/fetchQuestion")
  Observable<JsonObject> fetchJamQuestion(@Query("roomId") int roomId, @Query("questionId") String questionId);

  @GET("/api/v1/groupJams/fetchCurrentQuestionId")
  Observable<PubSubGeneralData> fetchJamCurrentQuestionId();

  @GET("/api/v1/groupJams/fetchInfoForNewSkill")
  Observable<PubSubGeneralData> fetchJamInfoForNewSkill();

  @GET("/api/v1/groupJams/explanation")
  Observable<JsonObject> fetchJamQuestionReview(@Query("roomId") int roomId, @Query("questionKey") String questionKey);

  @GET("/api/v1/groupJams/getStudentInvitations")
  Observable<GroupJamInvitations> getJamStudentInvitations();

  @GET("/api/v1/groupJams/checkExpiration")
  Observable<GroupJamExpirationData> checkJamExpiration(@Query("roomId") int roomId);

  @POST("/api/v1/groupJams/sync")
  Observable<GroupJamRoom> syncJam(@Query("roomId") int roomId);

  /**
   * A prebuilt RequestBody bypasses the converter, so the caller fixes both the media type and the
   * exact bytes sent.
   */
  @POST("/api/v1/groupJams/submit")
  Observable<JsonObject> submitJamAnswer(@Body RequestBody formatJson);

  @GET("/api/v1/pubsub/general")
  Observable<PubSubGeneralData> fetchGeneralPubSubConnection();

  /**
   * scoringTypePrefix is spliced into the middle of one path segment, so prefix "X" gives
   * actions/qg/practice/iPadXSpawn. Because it is not marked encoded, a '/' in it is
   * percent-escaped instead of starting a new segment. numQuestions is a String, so the caller
   * formats the count.
   */
  @GET("actions/qg/practice/iPad{scoringTypePrefix}Spawn")
  Observable<List<JsonObject>> spawn(@Path("scoringTypePrefix") String scoringTypePrefix, @Query("pgsId") String pgsId, @Query("numQuestions") String numQuestions,
                                                    @Query("resourceKey") String resourceKey, @Query("resourceEntityKey") String resourceEntityKey);

  /**
   * Uses the same prefix splicing as spawn, ending in Reckon. The answer goes in the RequestBody,
   * while pgsId, questionIndex and partNumber are strings the caller formats.
   */
  @POST("actions/qg/practice/iPad{scoringTypePrefix}Reckon")
  Observable<AnswerFeedbackResponse> reckon(@Path("scoringTypePrefix") String scoringTypePrefix, @Query("pgsId") String pgsId, @Query("questionIndex") String questionIndex, @Query("partNumber") String partNumber,
                                                @Body RequestBody formatJson);

  @POST("actions/qg/practice/loadUrl")
  Observable<PlaygroundUrlResponse> loadUrl(@Query("playgroundUrlId") String urlId);

  @GET("/api/v1/resources/getTranslationLanguages")
  Observable<List<MobileTranslationInfo>> fetchTranslationLanguages();

  @POST("/api/v1/userPracticeSettings/setTranslationLanguage")
  Observable<JsonObject> setTranslationLanguage(@Query("languageDbInt") int languageDbInt);

  @GET("/api/v1/practice/audioComponent")
  Observable<JsonObject> getAudioTest(@Query("message") String message);

  @GET("/api/v1/quizzes/homepage")
  Observable<QuizHomepageModel> fetchQuizHomepage(@Query("edition") String edition);

  /**
   * The long id fills the path, so 42 gives /api/v1/quizzes/42.
   */
  @GET("/api/v1/quizzes/{quizId}")
  Observable<Quiz> getQuiz(@Path("quizId") long quizId);

  @POST("/api/v1/quizzes/submit")
  Observable<QuizSubmitResponse> submitQuiz(@Query("quizId") long quizId);

  @POST("/api/v1/quizzes/save")
  Observable<SavedQuizQuestion> saveQuizGuess(@Body RequestBody formatJson);

  @GET("/api/v1/practice/videoInfo")
  Observable<VideoInfo> fetchVideoInfo(@Query("skillId") long skillId);

  @POST("/api/v1/practice/videoOpen")
  Observable<JsonObject> sendVideoOpen(@Query("pesId") String pesId, @Query("questionKey") String questionKey);

  @POST("/api/v1/practice/videoClose")
  Observable<JsonObject> sendVideoClose(@Query("pesId") String pesId, @Query("questionKey") String questionKey, @Query("timeSpent") int duration);

  /**
   * These practice calls have no leading '/', so they resolve against the base URL path, unlike
   * the video calls above.
   */
  @POST("api/v1/practice/pose")
  Observable<JsonObject> loadNewQuestion(@Query("pesId") String pesId, @Query("questionKey") String questionKey);

  /**
   * The caller builds the answer RequestBody; only pesId rides in the query string.
   */
  @POST("api/v1/practice/tally")
  Observable<JsonObject> sendFormatedUserAnswer(@Query("pesId") String pesId, @Body RequestBody formatJson);

  @POST("api/v1/practice/sample")
  Observable<JsonObject> requestSampleQuestion(@Query("pesId") String pesId, @Query("edition") String edition);

  /**
   * Unlike the neighbouring practice calls, which yield a raw JsonObject, this reply is converted
   * into a typed ApiResponse.
   */
  @POST("api/v1/practice/cease")
  Observable<ApiResponse> sendCeaseQuestion(@Query("pesId") String pesId, @Query("questionKey") String questionKey);

  /**
   * Each loaded id becomes its own loadedMessageIds parameter. An empty array adds none, and a
   * null array is skipped.
   */
  @POST("api/v1/liveMessage/fetchMessages")
  Observable<LiveMessageUpdates> fetchNewMessages(@Query("loadedMessageIds") String[] loadedMessageIds);

  @POST("api/v1/awards/fetch?gradeOption.type=SINGLE_GRADE")
  Observable<Gameboard> getAwardsData(@Query("gradeOption.grade") long grade, @Query("userId") long userId);

  /**
   * xPos and yPos select one square, sent beside the same fixed SINGLE_GRADE option as
   * getAwardsData.
   */
  @POST("api/v1/awards/reveal?gradeOption.type=SINGLE_GRADE")
  Observable<AwardsUpdate> revealSquare(@Query("gradeOption.grade") long grade, @Query("xPos") int xPos, @Query("yPos") int yPos);

  /**
   * Two fixed parameters live in the path, and only the grade is appended.
   */
  @POST("api/v1/awards/resources?gradeOption.type=SINGLE_GRADE&resourceSet=material")
  Observable<AwardsResources> getAwardsResource(@Query("gradeOption.grade") long grade);

  /**
   * Unlike the three award calls above, this path carries no fixed gradeOption.type. Only
   * gradeOption.grade and the coordinates are sent.
   */
  @POST("api/v1/awards/avatar")
  Observable<AvatarInfo> updateAvatar(@Query("gradeOption.grade") long grade, @Query("xPos") int xPos, @Query("yPos") int yPos);

  /**
   * The ELA award calls send plain grade instead of gradeOption.grade, plus an imageSize string
   * the caller chooses.
   */
  @GET("api/v1/elaAwards/fetch")
  Observable<ElaAwardsData> getElaAwardsData(@Query("grade") long grade, @Query("userId") long userId, @Query("imageSize") String imageSize);
  @GET("api/v1/elaAwards/resources")
  Observable<ElaAwardsResources> getElaAwardsResources(@Query("grade") long grade, @Query("imageSize") String imageSize);
  /**
   * This call and the avatar call below start with '/', while the fetch and resources calls above
   * do not. If the base URL has a path, they resolve against different roots.
   */
  @POST("/api/v1/elaAwards/reveal")
  Observable<ElaAward> revealElaAward(@Query("grade") long grade, @Query("elaAwardLevelId") long levelId, @Query("imageSize") String imageSize);
  @POST("/api/v1/elaAwards/avatar")
  Observable<AvatarInfo> updateAvatarElaAwards(@Query("awardId") long awardId);

  /**
   * The skill id fills the path, so 7 gives api/v1/practice/start/7.
   */
  @GET("api/v1/practice/start/{skillId}")
  Observable<PracticeSession> setupPractice(@Path("skillId") long skillId);

  @GET("api/v1/practice/summary")
  Observable<SkillSummaryResult> getSkillSummary(@Query("pesId") String pesId);

  /**
   * subject and edition fill two path segments, and android=true is fixed. A null subregion drops
   * the query parameter, and a null hash drops the GRADE-TREE-HASH header. The Response wrapper
   * lets the caller inspect the status and headers rather than only the body.
   */
  @GET("api/v1/nav/{subject}/grades/{edition}?android=true")
  Observable<Response<ObveLin.ObveLinData>> getObveLin(@Path("subject") String subject, @Path("edition") String edition,
                                                  @Query("subregion") @Nullable String subregion, @Header("GRADE-TREE-HASH") @Nullable String hash);

  /**
   * Same shape as getObveLin: android=true is fixed, and a nullable hash goes in the
   * SPO-SKILLS-HASH header.
   */
  @GET("api/v1/nav/spoSkills/{edition}?android=true")
  Observable<Response<SpoSkillGradeData>> getSPOSkills(@Path("edition") String edition, @Query("subjects") Subject[] subjects, @Header("SPO-SKILLS-HASH") @Nullable String hash);

  @GET("api/v1/nav/suggestedskills")
  Observable<SuggestedSkillsData> updateSuggestedSkills();

  @GET("api/v1/nav/{subject}/skillscores/{edition}")
  Observable<List<SkillScore>> updateSkillScoreData(@Path("subject") String subject, @Path("edition") String edition);

  @POST("api/v1/recommendations")
  Observable<List<Recommendation>> getRecommendations(@Query("subjects") Subject[] subjects, @Query("edition") String edition, @Query("alreadyRecommended") List<Long> alreadyRecommended);

  /**
   * Same expansion as getRecommendations, plus a single grade value.
   */
  @POST("api/v1/recommendations/gradeEntry")
  Observable<List<Recommendation>> getGradeEntryRecommendations(@Query("subjects") Subject[] subjects, @Query("edition") String edition, @Query("alreadyRecommended") List<Long> alreadyRecommended, @Query("grade") long grade);

  /**
   * A null questionKey is left out of the query. userId is passed as a String here, while the
   * award calls use a long.
   */
  @GET("/api/v1/practice/recommend")
  Observable<InSkillRecommendation> fetchInSkillRecommendations(@Query("edition") String edition, @Query("userId") String userId, @Query("questionKey") @Nullable String questionKey, @Query("pesId") String pesId);

  @POST("/api/v1/skillPlans")
  Observable<List<SkillPlan>> getSkillPlans(@Query("edition") String edition, @Query("subjects") Subject[] subjects);

  @POST("api/v1/url-translate")
  Observable<deeplink.LoginResult> translateUrlForDeepLinking(@Query("siteUrl") String siteUrl, @Query("ixlEdition") String ixlEdition);

  @POST("api/v1/userinfo/username")
  Observable<ResponseBody> sendForgotUsernameEmail(@Query("email") String email);

  @POST("api/v1/userinfo/password")
  Observable<ResponseBody> sendPasswordResetEmail(@Query("username") String userName, @Query("email") String email);

  @POST("api/v1/userinfo/secretword")
  Observable<ResponseBody> sendSecretWordResetEmail();

  /**
   * The fixed androidApp=true stays in the path, and the sixteen parameters are appended after it.
   * Any null argument is omitted, and every value is percent-encoded because none is marked
   * encoded.
   */
  @POST("api/v1/support/submit?androidApp=true")
  Observable<ResponseBody> contactUs(@Query("name") String name, @Query("role") String role, @Query("username") String userName,
                                       @Query("email") String email, @Query("phone") String phone, @Query("problemArea") String problemArea,
                                       @Query("appVersion") String appVersion, @Query("machineName") String machineName, @Query("systemVersion") String systemVersion,
                                       @Query("language") String language, @Query("country") String country, @Query("problemDescription") String problemDescription,
                                       @Query("signedInUsername") String signedInUsername, @Query("visibleSubjects") String visibleSubjects,
                                       @Query("subscribedSubjects") String subscribedSubjects, @Query("debugId") String debugId);

  /**
   * encoded=true keeps slashes in url, so "/v1/login/x" produces api/v1/login/x. The caller
   * therefore supplies the leading '/' after "api".
   */
  @POST("api{url}")
  Observable<Response<AccountInfo>> internalLogin(@Path(value = "url", encoded = true) String url, @Query("token") String token, @Query("uuid") String deviceGuid);

  @GET("api/v1/login/strictPrivacy")
  Observable<Boolean> isStrictPrivacyUser();

  @GET
  Observable<PracticeSetupResponse> setup(@Url String setupPath);

  /**
   * Same query expansion and nullable customDomain as userLogin, but the body is a ServiceToken
   * instead of credentials.
   */
  @POST("api/v1/login/oauth2")
  Observable<Response<AccountInfo>> ssoLogin(@Body ServiceToken serviceToken, @Query("supportSubjects") Subject[] subjects, @Query("supportedEditions") String[] editions, @Query("customDomain") @Nullable String customDomain);

  @GET("api/v1/login/qrcodeAvailable")
  Observable<Boolean> qrCodeAvailable(@Query("edition") String edition);

  @POST("api/v1/login/ltitoken")
  Observable<Response<AccountInfo>> ltiTokenLogin(@Query("loginToken") String loginToken, @Query("role") String role, @Query("uuid") String deviceGuid);

  /**
   * Returns account.UserProfile inside the Response, whereas the other login calls return
   * AccountInfo.
   */
  @POST("api/v1/login/qrcode")
  Observable<Response<UserProfile>> qrCodeLogin(@Query("token") String qrToken, @Query("url") String url, @Query("uuid") String deviceGuid,
                                             @Query("supportSubjects") Subject[] subjects, @Query("supportedEditions") String[] editions, @Query("customDomain") @Nullable String customDomain);

  @POST("api/v1/login/custom")
  Observable<SsoSettings> validateCustomDomain(@Query("customDomain") String customDomain);

  /**
   * Every value is a String, so the caller formats the install date and ids before the call.
   */
  @POST("api/v1/installDate/record")
  Observable<ResponseBody> recordInstallDate(@Query("userId") String userId, @Query("appInstallDate") String firstInstallDate, @Query("appVersion") String appVersion, @Query("uuid") String deviceGuid);

  /**
   * Any null argument is left out of the query rather than sent as an empty value.
   */
  @POST("api/v1/userProfileSettings/profile")
  Observable<ResponseBody> changeProfileSetting(@Query("firstName") String firstName, @Query("lastName") String lastName, @Query("emailAddress") String email,
                                           @Query("displayName") String displayName, @Query("avatarUrl") String avatarFile);

  @POST("api/v1/userProfileSettings/subusers")
  Observable<ResponseBody> modifySubusers(@Body SubUserList subUserList);

  /**
   * Both the path and the map are marked encoded, so they are sent without further escaping.
   * "images/a.png" with {w=100} gives images/a.png?w=100.
   */
  @GET("{remotePath}")
  Observable<ResponseBody> getRemoteFile(@Path(value = "remotePath", encoded = true) String remotePath, @QueryMap(encoded = true) Map<String, String> options);

  @GET("api/v1/resources")
  Observable<WebFontResource> getResources();

  @POST("api/v1/resources/avatars")
  Observable<ArrayList<AvatarFiles>> getDefaultAvatars();

  @GET("api/v1/editions")
  Observable<List<EditionInfo>> getDefaultEditions(@Query("countryCode") String countryCode, @Query("supportedEditions") String[] supportedEditions);

  /**
   * assetPath is marked encoded and may hold slashes for subfolders: "fonts/a.ttf" gives
   * "assets/android/fonts/a.ttf". It returns a retrofit2 Call rather than Observable, so the caller
   * decides when to run it and can cancel it.
   */
  @GET("assets/android/{path}")
  Call<ResponseBody> fetchAsset(@Path(value = "path", encoded = true) String assetPath);

  /**
   * The int status is sent under the query name "response".
   */
  @POST("api/v1/liveMessage/acknowledgeMessage")
  Observable<Boolean> acknowledgeMessage(@Query("response") int status, @Query("messageId") String messageId);

  @GET("api/v1/diagnostic/offer")
  Observable<DiagnosticOffer> diagnosticOffer();

  @POST("api/v1/diagnostic/activeSnapshot")
  Observable<ActiveSnapshot> getActiveSnapshot();

  @GET("api/v1/diagnostic/stats-highlight")
  Observable<HighlightTransition> getDiagnosticHighlight();

  @POST("api/v1/diagnostic/option")
  Observable<StrandQuestionData> getQuestionChoice(@Query("index") int index);

  /**
   * The enum goes through Retrofit's string conversion, which by default uses its toString()
   * value.
   */
  @GET("api/v1/diagnostic/switch-subject")
  Observable<ResponseBody> setDiagnosticSubjectMode(@Query("subjectMode") SubjectMode subjectMode);

  @GET("api/v1/diagnostic/setupArena")
  Observable<DiagnosticScreenState> setupArena(@Query("subject") String subject);

  @POST("api/v1/diagnostic/stats")
  Observable<StudentStatsData> getStudentStatsData();

  /**
   * Two overloads share this endpoint. This one adds an index, and the one below sends only
   * questionsKey.
   */
  @GET("api/v1/diagnostic/pose")
  Observable<OutdatedDiagnosticQuestion> getDiagnosticQuestion(@Query("questionsKey") String questionsKey, @Query("index") int index);

  @GET("api/v1/diagnostic/pose")
  Observable<OutdatedDiagnosticQuestion> getDiagnosticQuestion(@Query("questionsKey") String questionsKey);

  /**
   * gaveUp is a primitive, so it is always sent as true or false. guesses is a string the caller
   * has already formatted.
   */
  @POST("api/v1/diagnostic/grade")
  Observable<DiagnosticResultState> gradeDiagnosticQuestion(@Query("questionsKey") String questionsKey, @Query("gaveUp") boolean gaveUp, @Query("guesses") String guesses);

  @GET("api/v1/benchmark/setup")
  Observable<DiagnosticScreenState> setupBenchmarkArena(@Query("subject") String subject, @Query("language") String selectedLanguage, @Query("ixlEdition") String ixlEdition);

  @GET("api/v1/benchmark/pose")
  Observable<BenchmarkQuestionPracticeData> getBenchmarkQuestion(@Query("subject") String subject);

  /**
   * timedOut is a boxed Boolean, so null omits it from the query, unlike gaveUp in
   * gradeDiagnosticQuestion.
   */
  @POST("api/v1/benchmark/grade")
  Observable<ArenaStepState> gradeBenchmarkQuestion(@Query("timedOut") Boolean timedOut, @Query("subject") String subject, @Query("guesses") String guesses,
                                                   @Query("questionsKey") String questionsKey);

  /**
   * These toggles each post one boolean as a query parameter, rendered as true or false.
   */
  @POST("api/v1/userPracticeSettings/enableMathInSpanish")
  Observable<ResponseBody> setEnableMathInSpanish(@Query("enableMathInSpanish") boolean enableMathInSpanish);

  /**
   * The value is sent under the name enableSound, not enableOptionalAudio.
   */
  @POST("api/v1/userPracticeSettings/enableSoundForHigherGrades")
  Observable<ResponseBody> setEnableOptionalAudio(@Query("enableSound") boolean enableOptionalAudio);

  @POST("api/v1/marketo/lead")
  Observable<ResponseBody> signUpForMarketingEmail(@Query("email") String email, @Query("type") String type, @Query("country") String country, @Query("edition") String edition);

  @POST("api/v1/userPracticeSettings/hideTimer")
  Observable<ResponseBody> setHideTimer(@Query("hideTimer") boolean hideTimer);

  @POST("api/v1/userPracticeSettings/showGradeLevels")
  Observable<ResponseBody> setShowGradeLevels(@Query("showGradeLevels") boolean showGradeLevels);

  @POST("api/v1/search/recent")
  Observable<RecentSkillsModel> fetchRecentSkills();

  /**
   * Like fetchAsset, this returns a retrofit2 Call instead of Observable. The search text goes under "q"
   * and the settings object is passed separately.
   */
  @POST("api/v1/search")
  Call<SkillSearchResult.SkillSearchResults> skillSearch(@Query("q") String query, @Body SkillSearchSettings skillSearchSettings);
}
