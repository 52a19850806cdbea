package cn.evrorio.analysis;

import android.content.Context;
import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import cn.evrorio.analysis.ab.UploadEndpoint;
import cn.evrorio.analysis.db.EventDb;

public class PageViewReporter extends BaseReporter implements ReportListener {
    private final String eventType = "PV";
    private final int sessionTimeoutMs = 6 * 60 * 60 * 1000;
    private AllocationStore config;//持有一个Allocation容器的引用

    public PageViewReporter(Context context) {
        super(context);
        this.config = StoreProvider.getAllocationStore(context);
    }

    // Returns the start time of the bucket the current time falls into.
    private long currentBucketSeconds(int intervalSeconds) {
        Date nowTime = new Date();
        long bucketMs = 0L;

        if (intervalSeconds == 60) {
            // Statistics by minute
            bucketMs = startOfPeriod(nowTime, "yyyy-MM-dd HH:mm");
        } else if (intervalSeconds > 60 && intervalSeconds < 60 * 60) {
            // Statistics by multiple minutes, e.g. every 10 minutes
            bucketMs = startOfPeriod(nowTime, "yyyy-MM-dd HH");
            long offsetMs = nowTime.getTime() - bucketMs;
            // current time (ms) minus periodStart (ms)
            bucketMs += (offsetMs / (intervalSeconds * 1000) * (intervalSeconds * 1000));
        } else if (intervalSeconds == 60 * 60) {
            bucketMs = startOfPeriod(nowTime, "yyyy-MM-dd HH");
        } else if (intervalSeconds > 60 * 60) {
            // Statistics by multiple hours, e.g. every 6 hours: 00:00 - 06:00 => 00:00
            bucketMs = startOfPeriod(nowTime, "yyyy-MM-dd");
            // Buckets count from midnight in the device's default time zone. With 21600 s (6 h),
            // 13:00 falls in the bucket starting at 12:00.
            long offsetMs = nowTime.getTime() - bucketMs;
            // intervalSeconds * 1000 is int arithmetic and overflows past about 24.8 days of
            // seconds (2147483 s), giving a wrong or negative divisor.
            bucketMs += ((offsetMs / (intervalSeconds * 1000)) * (intervalSeconds * 1000));
        } else {
            // No minute/hour-level statistics; use current time directly
            bucketMs = nowTime.getTime();
        }
        // The value is stored in seconds. Every path yields whole seconds except the fallback
        // branch, whose milliseconds are truncated here.
        return bucketMs / 1000;
    }

    // Time at the boundary of year/month/day
    private long startOfPeriod(Date date, String pattern) {
        // The pattern drops every field finer than it names, so formatting then parsing gives the
        // start of the enclosing minute, hour or day.
        SimpleDateFormat dayFormat = new SimpleDateFormat(pattern);
        Date day = date;
        try {
            day = dayFormat.parse(dayFormat.format(date));
            return day.getTime();
        } catch (ParseException e) {
            LogUtil.logException(e);
        }
        // If parsing fails, the unrounded input time comes back, so the bucket is not aligned.
        return day.getTime();
    }

    /**
     * Verifies whether data reporting is ready.
     */
    private boolean isReady() {
        if (!config.isValid()) {//没启用，或没有效果的灰度点符合判定条件
            return false;
        }
        return true;
    }

    /**
     * Checks whether conditions are met for uploading data.
     */
    private boolean canUpload() {
        if (!config.isValid()) {//未被启用，或没有效果的灰度点符合判定条件
            return false;
        }
        if(AnalysisConfig.ignoreUploadLimit){
            return true;
        }
        // Unless ignoreUploadLimit is set, the "up" quota kept by the allocation store decides.
        // The count is raised only once the network check has also passed.
        return config.canCallApi("up");
    }




    protected void upload() {
        if (!canUpload()) {
            return;
        }
        if(AnalysisConfig.wifiOnly){
            if(!NetworkUtil.isWifiOrUnknown(AnalysisConfig.context)){
                return;
            }
        }
        // The attempt is counted before sending. onFailure reports false for the same key.
        config.updateApiCount("up", true);
        UploadTaskBase task = new UploadTask(UploadEndpoint.metricsUrl);
        submitTask(task);
    }


    protected void recordPage(Pair<String, String> expAndGroup) {
        try {
            // Check for duplicate reporting within TTL
            if (isRecentlyRecorded(expAndGroup)) {
                return;
            }
            ExperimentStore experimentStore = StoreProvider.getExperimentStore(AnalysisConfig.context);
            // Track active status of experiment and group in memory
            experimentStore.record(expAndGroup);
            // Save event to database for PV stat
            saveEvent("PV", 1.0, expAndGroup.first, expAndGroup.second);
        } catch (Exception e) {
            LogUtil.logErrorAndUpload(e);
        }
    }

    /**
     * Clears all stored records when the configuration is not valid.
     */
    @Override
    public void onEvent(AppEvent event) {
        if (!config.isValid()) {
            // An invalid config wipes all pending events on any app event, so nothing collected
            // under it is ever uploaded.
            EventDb.getInstance(AnalysisConfig.context).clear();
        }
    }

    /**
     * Records a metric event for the experiment and group linked to the event key.
     */
    protected void trackExperiment(String event_key, double event_value_count) {
        ExperimentStore experimentStore = StoreProvider.getExperimentStore(AnalysisConfig.context);
        // Get mapping between experiment and group
        Pair<String, String> pair = experimentStore.getExpAndGroup(event_key);
        if (pair == null) {
            LogUtil.warn(event_key + "未定义或未获取到相关实验信息");
            return;
        }
        saveEvent(event_key, event_value_count, pair.first, pair.second);
    }

    /**
     * Saves a metric event to the database and triggers an upload when needed.
     */
    public void saveEvent(String event_key, double event_value_count, String exp_key, String group_key) {
        // Check if there are valid experiments
        if (!isReady()) {
            return;
        }
        // Filter out events that don't trigger Allocation except PV event
        if ("PV".equals(event_key) == false
                && !isCached(DataUtil.makePair(group_key, exp_key))) {
            LogUtil.warnAlways(event_key + "相关实验未触发");
            return;
        }
        // Get current interval seconds;
        long bucket = currentBucketSeconds(config.getGatherInterval());
        // Save to database
        int count = EventDb.getInstance(AnalysisConfig.context).insert(event_key, event_value_count, group_key, exp_key, bucket);
        // Trigger upload
        if (AnalysisConfig.debug) {
            // In debug mode every saved event uploads at once. Otherwise an upload starts only
            // when the returned count reaches the configured upload count.
            upload();
        } else if (count >= config.getUploadCount()) {
            upload();
        }
    }

    /**
     * Checks if the experiment and group are saved and still valid in memory.
     */
    protected boolean isRecentlyRecorded(Pair expAndGroup) {
        if (AnalysisConfig.debug) {//debug态不做处理
            return false;
        }
        ExperimentStore experimentStore = StoreProvider.getExperimentStore(AnalysisConfig.context);
        Map<Pair<String, String>, Long> expAndGroups = experimentStore.getRecordedPairs();
        if (!expAndGroups.containsKey(expAndGroup)) {
            return false;
        }
        long now = System.currentTimeMillis();
        Long saved_at = expAndGroups.get(expAndGroup);
        // A key present with a null timestamp is compared against epoch 0, so it counts as
        // expired.
        return null != saved_at ? now - saved_at < sessionTimeoutMs : now - 0 < sessionTimeoutMs;
    }

    protected boolean isCached(Pair ExpAndGroup) {
        ExperimentStore experimentStore = StoreProvider.getExperimentStore(AnalysisConfig.context);
        Map<Pair<String, String>, Long> expAndGroups = experimentStore.getRecordedPairs();
        return expAndGroups.containsKey(ExpAndGroup);
    }


    /**
     * 上传任务
     */
    class UploadTask extends UploadTaskBase implements UploadCallback {

        private String lastRecordId;

        public UploadTask(String upload_addrs) {
            super(upload_addrs, null, null);
            this.callback = this;
        }



        // Builds the upload data in JSON format.
        private String buildPayload(List<MetricRecord> records) {
            JSONObject payloadObject = new CommonParams().toJsonObject();
            // Generates MD5 signature.
            long timestamp = System.currentTimeMillis() / 1000;
            // The signature covers the sign key plus the same second-resolution timestamp sent as
            // "stime". Only its first 6 characters are sent.
            String signature = Md5Util.hashString(AnalysisConfig.signKey + timestamp);
            try {
                payloadObject.put("stime", String.valueOf(timestamp));
                payloadObject.put("sign", signature.substring(0, 6));
                payloadObject.put("debug", AnalysisConfig.debug ? 1 : 0);
                JSONArray metrics = buildMetrics(records);
                if (null != metrics) {
                    payloadObject.put("records", metrics);
                } else {
                    // A null payload makes prepareUpload return null, which run treats as nothing
                    // to upload.
                    return null;
                }
            } catch (JSONException je) {
                LogUtil.logException(je);
                return null;
            }
            return payloadObject.toString();
        }

        // Builds the metrics for upload.
        private JSONArray buildMetrics(List<MetricRecord> records) {
            // Groups the metrics.
            Map<String, List<MetricRecord>> sortedMetricsMap = new HashMap<>();
            //按照expId,componentsKey进行分组
            for (MetricRecord item : records) {
                // Records are grouped by "expId,componentsKey". HashMap gives the groups no fixed
                // order in the output.
                String key = item.expId + "," + item.componentsKey;
                if (sortedMetricsMap.containsKey(key)) {
                    sortedMetricsMap.get(key).add(item);
                } else {
                    List<MetricRecord> metrics = new ArrayList<>();
                    metrics.add(item);
                    sortedMetricsMap.put(key, metrics);
                }
            }
            // Builds the JSONArray.
            JSONArray metrics = new JSONArray();
            for (Map.Entry<String, List<MetricRecord>> entry : sortedMetricsMap.entrySet()) {
                try {
                    List<MetricRecord> itemList = entry.getValue();
                    JSONObject item = new JSONObject();
                    // Puts experiment key and group key.
                    item.put("expId", itemList.get(0).expId);
                    item.put("componentsKey", itemList.get(0).componentsKey);
                    // Puts JSONArray of metrics.
                    JSONArray metricsArray = new JSONArray();
                    for (MetricRecord metric : itemList) {
                        JSONObject metricObject = new JSONObject();
                        metricObject.put("name", metric.name);
                        metricObject.put("count", metric.count);
                        metricObject.put("time", metric.time);
                        metricsArray.put(metricObject);
                    }
                    item.put("metrics", metricsArray);
                    metrics.put(item);
                } catch (JSONException e) {
                    // A record group that fails to serialise is skipped, but onSuccess still
                    // deletes it from the database.
                    LogUtil.logException(e);
                }
            }
            return metrics;
        }

        @Override
        public void onFailure(int i, String s) {
            config.updateApiCount("up", false);
        }

        @Override
        public void onSuccess(String s) {
            // Deletes the uploaded records from database.
            EventDb.getInstance(AnalysisConfig.context).deleteRecords(lastRecordId);
        }


        /**
         * get data to be uploaded
         * @return arrays[0] - record id， arrays[1] - message
         */
        public String[] prepareUpload() {
            List<MetricRecord> items = EventDb.getInstance(AnalysisConfig.context).queryRecords();
            if (null != items && items.size() > 0) {
                // Merges metrics by group key and experiment key.
                ArrayList<MetricRecord> metrics = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    MetricRecord ad = items.get(i);
                    boolean merged = false;
                    for (int j = 0; j < metrics.size(); j++) {
                        MetricRecord am = metrics.get(j);
                        // This is a quadratic merge. isSameMetric decides which records are
                        // combined, and counts are summed with preciseAdd to avoid floating point
                        // drift.
                        if (am.isSameMetric(ad)) {
                            am.count = DataUtil.preciseAdd(am.count, ad.count);
                            merged = true;
                        }
                    }
                    if (!merged) {
                        metrics.add(ad);
                    }
                }
                // Builds return value
                String[] message = new String[2];
                // The id comes from the last raw row, not from the merged list. Merging mutates
                // the first matching record, so it can alter objects returned by the query.
                message[0] = items.get(items.size() - 1).id;
                message[1] = buildPayload(metrics);
                return message.length == 2 && null != message[1] ? message : null;
            }
            return null;
        }

        @Override
        public void run() {
            try {
                String[] datas = prepareUpload();
                if (null != datas && datas.length == 2) {
                    lastRecordId = datas[0];
                    requestBody = datas[1];
                   //父类中的方法
                    sendRequest();
                } else {
                    onFailure(-1, "无可上传埋点");
                }
            } catch (Exception e) {
                // Any exception during preparation or sending discards every stored event, not
                // just this batch.
                EventDb.getInstance(AnalysisConfig.context).clear();//删除所有记录
                onFailure(-1, "上传失败");
                LogUtil.logErrorAndUpload(e);
            }
        }
    }
}
