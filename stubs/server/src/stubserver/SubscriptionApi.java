// Stand-in for the app's backend: Plus subscription status (AccountAPI); it cannot verify store purchases and grants nothing.
package stubserver;

import stubserver.Http.ApiError;

final class SubscriptionApi {
    private SubscriptionApi() {}

    static final String A = AccountApi.A;

    static void register(Http.Router r) {
        // no purchase can be verified here, so every account is unsubscribed and has no trial
        r.get(A + "getSubscriptionStatus", q -> {
            q.user();
            return Json.obj("SubscriptionType", -1, "IsEvranoPlusMonthly", false, "IsEvranoPlusAnnual", false,
                    "SponsoredMonthly", false, "ProductId", "", "DataToken", "", "MonthlyEndDate", "", "AnnualEndDate", "");
        });
        r.post(A + "startTestPeriod", q -> {
            q.user();
            throw new ApiError(403, "Die Testphase kann auf diesem Server nicht gestartet werden.");
        });
        r.post(A + "subscriptionValidation/android", q -> {
            q.user();
            throw new ApiError(400, "Der Kauf kann nicht beim Play Store geprüft werden.");
        });
        r.post(A + "subscriptionCancel/android", q -> {
            q.user();
            throw new ApiError(400, "Es gibt kein Abo, das gekündigt werden könnte.");
        });
    }
}
