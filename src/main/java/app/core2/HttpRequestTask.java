/*
 * Performs one HTTP request over HttpURLConnection as a PrioritizedTask. execute normalises the
 * URL, sets fixed timeouts and headers, writes a body for method code 3 from the HttpExchange
 * behind the listener, then records the response code and headers and, for codes 2 and 3, a body
 * decoded by the exchange's responseReader. Exceptions inside the try are swallowed and disconnect
 * runs in its finally. deliverResponse is a later step that reads the finished exchange and queues
 * ReportDispatcher tasks by status code. Both paths cast the listener to
 * HttpExchange.HttpExchangeRef.
 */
package app.core2;

import android.net.TrafficStats;
import android.net.Uri;
import android.text.TextUtils;

import app.tasks.ModeUtils;
import logging.AnalyticsLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpRequestTask extends PrioritizedTask
{
    /**
     * An int method code checked through ModeUtils.isSame: code 3 sends a body, and codes 2 and 3
     * read the response body.
     */
    public int httpMethod;
    public String url;
    /**
     * Each entry is sent with addRequestProperty, so a key with several values sends several
     * headers.
     */
    public final MultiValueMap<String, String> requestHeaders;
    // Response.
    public final MultiValueMap<String, String> responseHeaders;
    public HttpURLConnection connection;
    public final int connectTimeout;
    public final int readTimeout;
    public final boolean followRedirects;
    /**
     * Set by the first disconnect call, so the connection is closed at most once.
     */
    public boolean disconnected;

    public RequestListener listener;

    public final Object lock;
    /**
     * Stays at -1 until the server returns a status, and stays -1 if the request fails before
     * that.
     */
    public int responseCode;

    public final ResponseWatcher responseWatcher;

    public HttpRequestTask() {
    	this.requestHeaders = new MultiValueMap<String, String>();
    	this.responseHeaders = new MultiValueMap<String, String>();
    	this.lock = new Object();
        this.connectTimeout = 10000;
        this.readTimeout = 15000;
        this.followRedirects = true;
        this.responseCode = -1;
        this.tlsEnabled = false;
        
        responseWatcher = new ResponseWatcher(this);
    }
    
    public final void deliverResponse() {
    	// Without a listener there is no exchange to read, so nothing is dispatched.
    	if (listener == null) {
            return;
        }

        synchronized (lock) {
        }
        
    	final HttpExchange client = ((HttpExchange.HttpExchangeRef) listener).getExchange();
        if (client.reportContext != null) {
            synchronized (client.lock) {
            }
            
            final ReportDispatcher.ReportContext context = client.reportContext;
            final String response = (String) client.responseData;
            final int code = client.responseCode;
            final ReportDispatcher dispatcher = context.dispatcher;
            // Any code other than 200, including other 2xx codes, first queues a StatusTask with
            // the code and the body.
            if (code != 200) {
                dispatcher.runTask(new ReportDispatcher.ReportContext.StatusTask(context, code, response));
            }

            final String reportId = context.reportId;
            final String reportUrl = context.url;
            // 2xx or 400 counts as delivered: 204 queues StatusTask, ReportSentTask and
            // NextReportTask, while 500 queues StatusTask and then ReportFailedTask.
            if (code >= 200 && code < 300 || code == 400) {
                final String tag = dispatcher.tag;
                AnalyticsLogger.log(5, "Analytics report sent to " + reportUrl);
                ReportDispatcher.handleResponse(response);
                if (response != null) {
                    "HTTP response: ".concat(response);
                }
                dispatcher.runTask(new ReportDispatcher.ReportSentTask(dispatcher, code, reportId, context.reportKey));
                dispatcher.runTask(new NextReportTask(dispatcher));
            }
            else {
                final String tag = dispatcher.tag;
                AnalyticsLogger.log(5, "Analytics report sent with error " + reportUrl);
                dispatcher.runTask(new ReportDispatcher.ReportFailedTask(dispatcher, reportId));
            }
        }
    }
    
    @Override
    public final void execute()
	        throws Exception
	{
        if ((!TextUtils.isEmpty(url)) && (Uri.parse(url).getScheme() == null)) {
        	url = "http://" + url;
        }
        
        // A malformed URL throws here, before the try, so neither the catch nor disconnect runs.
        final URL urlObject = new URL(url);
    	try {
    		connection = (HttpURLConnection) urlObject.openConnection();
        
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            connection.setRequestMethod(com.mbridge.msdk.video.bt.a.d_2.a(httpMethod));
            connection.setInstanceFollowRedirects(followRedirects);
	
	        // Output is enabled only for code 3, the only code that writes a body.
	        connection.setDoOutput(ModeUtils.isSame(3, httpMethod));
	        connection.setDoInput(true);
	
            // Tags this thread's socket traffic with a fixed value for TrafficStats accounting.
            TrafficStats.setThreadStatsTag(1234);
            // Write request headers.
            final Iterator<Map.Entry<String, String>> headers = requestHeaders.entries().iterator();
            while (headers.hasNext()) {
            	final Map.Entry<String, String> entry = headers.next();
                connection.addRequestProperty(entry.getKey(), entry.getValue());
            }
            // For codes other than 2 and 3, setRequestProperty replaces any Accept-Encoding copied
            // from requestHeaders with an empty value.
            if (!ModeUtils.isSame(2, httpMethod) && !ModeUtils.isSame(3, httpMethod)) {
                connection.setRequestProperty("Accept-Encoding", "");
            }
	
	        // With tlsEnabled, an HTTPS connection is opened early so SslSupport.validate runs
	        // before any body is written; if it throws, the catch ends execute.
	        if (tlsEnabled && connection instanceof HttpsURLConnection) {
	            connection.connect();
	            SslSupport.validate((HttpsURLConnection) connection);
	        }
	
	        // Write the request payload, if necessary.
	        if (ModeUtils.isSame(3, httpMethod)) {
	            OutputStream os = null;
	            BufferedOutputStream dataOut = null;
	            try {
	            	os = connection.getOutputStream();
	            	dataOut = new BufferedOutputStream(os);
	            	// Bytes are written only when the exchange has both a requestBody and a
	            	// bodyWriter; otherwise the opened stream is closed with nothing written.
	            	if (listener != null) {
		            	synchronized (lock) {
		            	}
		            	
		            	final HttpExchange exchage = ((HttpExchange.HttpExchangeRef) listener).getExchange();
		            	final byte[] payloadData = exchage.requestBody;
		            	
		            	if (payloadData != null) {
		            		final RequestBodyWriter w = exchage.bodyWriter;
		            	
		            		if (w != null) {
		            			w.write(dataOut, payloadData);
		            		}
		            	}
	            	}
	            } finally {
	            	// Closing in finally releases both streams even when the writer throws.
	            	StreamUtils.closeQuietly(dataOut);
	            	StreamUtils.closeQuietly(os);
	            }
	        }
	        // getResponseCode sends the request if it has not been sent yet and blocks until the
	        // status line arrives.
	        responseCode = connection.getResponseCode();
	        
	        responseWatcher.onResponseReceived();
	
	        // Collect response headers; a header may carry several values.
	        final Iterator<Map.Entry<String, List<String>>> responseHeaderEntries = connection.getHeaderFields().entrySet().iterator();
	        // Each value of a header with several values becomes its own entry, e.g. two
	        // Set-Cookie values add two entries; the status line, which has a null key, is copied
	        // too.
	        while (responseHeaderEntries.hasNext()) {
	        	final Map.Entry<String, List<String>> entry = responseHeaderEntries.next();
	        	
	        	final Iterator<String> header = entry.getValue().iterator();
	            while (header.hasNext()) {
	                responseHeaders.add(entry.getKey(), header.next());
	            }
	        }
	    
            if (ModeUtils.isSame(2, httpMethod)
            	|| ModeUtils.isSame(3, httpMethod)) {
                InputStream is = null;
                BufferedInputStream dataIn = null;
                try {
                	// Only 200 reads getInputStream; any other code, including other 2xx codes,
                	// reads the error body through getErrorStream.
                	if (responseCode == 200) {
		                is = connection.getInputStream();
	                } else {
	                	is = connection.getErrorStream();
	                }
                	dataIn = new BufferedInputStream(is);
                	if (listener != null) {
                		synchronized (lock) {
                		}
	                	final HttpExchange exchage = ((HttpExchange.HttpExchangeRef) listener).getExchange();
	                	final StringSerializer srz = exchage.responseReader;
            			
            			if (srz != null) {
            				// The decoded body is stored on the exchange, where deliverResponse
            				// later reads it as a String.
            				exchage.responseData = srz.read(dataIn);
            			}
                	}
                }
            	finally {
                   	StreamUtils.closeQuietly(dataIn);
                   	StreamUtils.closeQuietly(is);
                }
	        }
    	} catch (final Exception ex) {
    		// The exception is dropped; responseCode keeps its last value, which is -1 if no
    		// status was received.
    		ex.getLocalizedMessage();
    		
    		return;
    	} finally {
            this.disconnect();
    	}
    }
    
    public final void disconnect() {
        if (disconnected) {
            return;
        }

        disconnected = true;

        final HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }
    
    public boolean tlsEnabled;
    
    public interface RequestListener {
    }
}
