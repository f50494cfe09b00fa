/*
 * Calls every route service in RouteServiceRegistry for one route and then reports the results it
 * gathered. loadRouteData reads the json data, parameters and callbacks from an ExtrasHolder and
 * posts one task to TaskScheduler. For each registered key that has data in the json, that task
 * calls the service and waits on a latch for its answer. Other keys are called without waiting,
 * and only when their params flag is true. After every awaited answer arrives, or after 15
 * seconds, the task hands the collected results to AnalyticsReporter. Error messages from failed
 * calls build up in text.
 */
package newhome;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 加载路由服务数据并上报结果
 */
public class RouteDataLoader {
    public volatile JSONObject results;  //各路由服务返回的结果
    /**
     * Collects the messages of failed service calls, joined with no separator; it stays null until
     * the first failure.
     */
    public String text;

    /**
     * A null holder does nothing. The holder's options are read only later, when the posted task
     * finishes, not here.
     */
    public void loadRouteData(ExtrasHolder extrasHolder, String route) {

        if (extrasHolder == null) {
            return;
        }

        JSONObject json = extrasHolder.getJson();
        JSONObject extraJson = extrasHolder.getExtraJson();
        HashMap<String, Object> headers = extrasHolder.getHeaders();
        HashMap<String, Boolean> params = extrasHolder.getParams();
        HashMap<String, Object> attachments = extrasHolder.getAttachments();
        IntPair callback = extrasHolder.getCallback();

        // All of the loading and reporting happens inside this Runnable, and TaskScheduler decides
        // when it runs.
        TaskScheduler.postTaskWithDefaultDelay(new Runnable() {
            @Override
            public void run() {
                Map<String, JsonCodec> all = RouteServiceRegistry.getInstance().getServices();
                // Counts registered routes that have data in json. A key counts down when its
                // callback fires or when its call throws.
                CountDownLatch countDownLatch = new CountDownLatch(countPresent(all, json));  //对应json中已注册路由的数量
                // A new object is created on each run, so a later run replaces the results of an
                // earlier one. The field is volatile, so callbacks that run on other threads see
                // the current object.
                results = new JSONObject();

                for (Map.Entry<String, JsonCodec> entry : all.entrySet()) {
                    String k = entry.getKey();
                    // The loop walks the same map that countPresent counted, so the number of keys
                    // with d true equals the latch count.
                    boolean d = json != null ? json.has(k) : false;
                    JsonCodec ty = entry.getValue();
                    Object dataLoaderParams = headers.get(k);
                    AttachmentValidator.validate(attachments.get(k));
                    //json 中有该路由的数据时带上数据调用，并等待结果
                    if (d) {
                        try {
                            JSONObject jsonObject = json.optJSONObject(k);
                            // The lock is on the class, so the toJson calls of all loaders run one
                            // at a time. The callback itself runs outside this block.
                            synchronized (RouteDataLoader.class) {
                                ty.toJson(new DomainAffinityConfig(k, route, jsonObject, extraJson, dataLoaderParams, callback), new ResultCallback() {
                                    @Override
                                    public void onResult(JSONObject result) {
                                        // A null result is not stored, but the latch still counts
                                        // down, so a service that answers null does not stall the
                                        // wait.
                                        if (result != null) {
                                            try {
                                                results.put(k, result);
                                            } catch (JSONException e) {
                                                if (RuntimeConfig.isFeatureC()) {
                                                    e.toString();
                                                }
                                            }
                                        }
                                        countDownLatch.countDown();
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // If toJson throws, this key counts down; the message is
                            // appended to text and the error is reported.
                            countDownLatch.countDown();
                            append(e.getMessage());
                            // Besides the message kept in text, the failure is reported under the
                            // tag "routine_failure" together with the route.
                            ErrorReporter.getInstance().report(new ErrorRecord("routine_failure", route, e));
                        }
                    } else {
                        // A key with no data is called only when params maps it to true; an absent
                        // or false flag skips it. These calls pass no data, ignore their result
                        // and never touch the latch, so they cannot delay the report.
                        Boolean param = params.get(k);
                        if (param != null ? param.booleanValue() : false) {
                            try {
                                // When json is non-null, the call gets a new IntPair set to 3 and
                                // 31 instead of the holder's callback. When json is null, it gets
                                // the holder's callback.
                                if (json != null) {
                                    IntPair pair = new IntPair();
                                    pair.setFirst(3);
                                    pair.setSecond(31);
                                    ty.toJson(new DomainAffinityConfig(k, route, null, extraJson, dataLoaderParams, pair), new ResultCallback() {
                                        @Override
                                        public void onResult(JSONObject result) {
                                        }
                                    });
                                } else {
                                    ty.toJson(new DomainAffinityConfig(k, route, null, extraJson, dataLoaderParams, callback), new ResultCallback() {
                                        @Override
                                        public void onResult(JSONObject result) {
                                        }
                                    });
                                }
                            } catch (JSONException e) {
                                // Only JSONException is caught in this branch. Its message goes
                                // into text and is not reported.
                                append(e.getMessage());
                            }
                        }
                    }
                }

                try {
                    // Waits up to 15 seconds and ignores whether the count reached zero. With keys
                    // a and c in the json, where c never answers, the report goes out after 15
                    // seconds holding only a. With a count of 0 the wait returns at once.
                    countDownLatch.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    if (RuntimeConfig.isFeatureC()) {
                        e.toString();
                        e.printStackTrace();
                    }
                }
                //统计上报
                AnalyticsPayload options = extrasHolder.getOptions();
                // The results object gathered above becomes the payload's extra before it is
                // reported.
                options.setExtra(results);
                new AnalyticsReporter().report(options);
            }
        }, "routeServiceData", 0);
    }

    /**
     * Appending "x" to null gives "x", and appending "y" then gives "xy". A null message appended
     * to existing text adds the characters "null", by Java string concatenation.
     */
    public final void append(String text) {
        this.text = this.text == null ? text : this.text + text;
    }

    /**
     * Counts the registered keys that json contains; a null json gives 0. That 0 makes the later
     * await return immediately.
     */
    private static int countPresent(Map<String, JsonCodec> all, JSONObject json) {
        if (json == null) {
            return 0;
        }
        int n = 0;
        for (String k : all.keySet()) {
            if (json.has(k)) {
                n++;
            }
        }
        return n;
    }
}
