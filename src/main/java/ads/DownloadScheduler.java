/*
 * Runs HTTP downloads on a thread pool whose core size it resizes to the queue length, and turns
 * each finished request into a reply message. submitDownload adjusts the pool, then executes the
 * request. handleRequest, as the request's listener, packs url, success, status, body, size and
 * headers into a map and sends it as the reply to the request's message. It is also called
 * directly when the pool refuses a download.
 */
package ads;

import json.JsonUtils;
import logging.Logger;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadScheduler implements HttpRequest.RequestListener {

    public final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    public       int                           corePoolSize = 4;
    public       int                           maxPoolSize = 16;
    public       double                        loadFactor = 1.0;
    /**
     * With an unbounded queue, the executor never starts threads beyond its core size, so
     * submitDownload grows the pool by raising that size; the initializer reads corePoolSize as 4
     * because that field is declared above.
     */
    public final ThreadPoolExecutor            executor = new ThreadPoolExecutor(
            corePoolSize, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, taskQueue);

    @Override
    public final void handleRequest(HttpRequest request, Message responseMessage, Map<String, List<String>> headers) {
        DataMap response = new DataMap();
        JsonUtils.putString(response, "url", request.url);
        JsonUtils.putBoolean(response, "success", request.success);
        JsonUtils.putInt(request.status, response, "status");
        JsonUtils.putString(response, "body", request.body);
        JsonUtils.putInt(request.size, response, "size");
        if (headers != null) {
            DataMap            headerMap = new DataMap();
            String             headerValuesList;
            String             headerValues;
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                headerValuesList = entry.getValue().toString();
                // Drops the brackets from the list's toString, so [a, b] becomes a, b.
                headerValues = headerValuesList.substring(1, headerValuesList.length() - 1);
                if (entry.getKey() != null)
                    JsonUtils.putString(headerMap, entry.getKey(), headerValues);
            }
            JsonUtils.putObject(response, "headers", headerMap);
        }
        responseMessage.createReply(response).send();
    }

    public final void submitDownload(HttpRequest request) {
        int             poolSize = executor.getCorePoolSize();
        // Example with the defaults: with a pool of 4 and 2 queued, 2 > 1, so the core grows to 5;
        // a pool of 5 needs more than 2 queued to grow again, up to 16, and an empty queue resets
        // it to 4.
        int             queueAdditions = taskQueue.size();
        // Grow the core pool while the queue backs up, shrink it back once the queue is drained
        if (queueAdditions * loadFactor > poolSize-corePoolSize+1 && poolSize < maxPoolSize)
            executor.setCorePoolSize(poolSize+1);
        else if (queueAdditions == 0 && poolSize > corePoolSize)
            executor.setCorePoolSize(corePoolSize);
        try {
            executor.execute(request);
        } catch (RejectedExecutionException e) {
            handleRejectedTaskException("execute download for url "+request.url);
            // Replies at once with the request's current fields and no headers, so the sender
            // still gets an answer.
            handleRequest(request, request.requestMessage, null);
        }
    }

    private static void handleRejectedTaskException(String functionName){
        final String message = "ThreadPoolExecutor unable to "+functionName;
        Logger.log(0, 0, "RejectedExecutionException: "+message, true);
    }
}
