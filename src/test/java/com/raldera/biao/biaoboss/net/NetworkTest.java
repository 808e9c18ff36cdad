/*
 * Calls NetAPI directly, without any screen, and checks what reaches a MyCallBack. It covers an
 * SMS-code login whose token then authorizes a user query, a reply nested two generic levels deep,
 * and replies that are HTML or a server error. Each test hands NetAPI a Result, polls its done
 * flag with waitFor, and then inspects value or error. The last test points Constants.URLS.BASEURL
 * at a local HttpServer so that it controls the raw reply.
 */
package com.raldera.biao.biaoboss.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.raldera.biao.biaoboss.AppTest;
import com.raldera.biao.biaoboss.base.BaseModel;
import com.raldera.biao.biaoboss.bean.NewTenderBean;
import com.raldera.biao.biaoboss.config.Constants;
import com.raldera.biao.biaoboss.model.Code;
import com.raldera.biao.biaoboss.model.Login;
import com.raldera.biao.biaoboss.net.callback.MyCallBack;
import com.raldera.biao.biaoboss.utils.SPUtils;
import com.raldera.biao.biaoboss.utils.UiUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

import okhttp3.Call;
import okhttp3.Response;

/** NetAPI and MyCallBack against the stand-in backend: login by SMS code, typed replies, error paths. */
public class NetworkTest extends AppTest {

    /** Holds what a callback got, and checks it came on the main thread. */
    static class Result<T> extends MyCallBack<T> {
        /**
         * Which of value and error gets set depends on the callback that ran; each callback sets
         * done last, so a test that sees done finds the payload already in place.
         */
        T value;
        Exception error;
        boolean done;

        @Override
        public void onSuccess(T t, Call call, Response response) {
            // NetAPI must deliver both callbacks on the main looper.
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            value = t;
            done = true;
        }

        @Override
        public void onError(Call call, Response response, Exception e) {
            // super.onError runs first, so MyCallBack's own error handling still happens before
            // the result is recorded.
            super.onError(call, response, e);
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            error = e;
            done = true;
        }
    }

    @Test
    public void smsCodeLoginGivesATokenThatQueryUserInfoAccepts() {
        // The empty braces make an anonymous subclass, whose generic superclass keeps Result<Code>
        // at run time; a plain new Result<Code>() would lose it to erasure.
        Result<Code> sent = new Result<Code>() { };
        NetAPI.getInstance().getCode("13800138000", sent);
        waitFor("code sent", () -> sent.done);
        assertEquals(0, sent.value.getErrorCode());
        // The backend keeps the code it sent to each phone in outbox, so the test can read the
        // real code.
        String code = backend.outbox.get("13800138000");
        assertNotNull(code);

        Result<Login> wrong = new Result<Login>() { };
        // Appending 9 always gives a different code; the rejection still comes through onSuccess,
        // as a nonzero error code in the reply body.
        NetAPI.getInstance().smsLogin("13800138000", code + "9", wrong);
        waitFor("wrong code", () -> wrong.done);
        assertNotEquals(0, wrong.value.getErrorCode());

        Result<Login> login = new Result<Login>() { };
        NetAPI.getInstance().smsLogin("13800138000", code, login);
        waitFor("login", () -> login.done);
        assertEquals(0, login.value.getErrorCode());
        // queryUserInfo takes no token argument, so the login token has to be put in the "token"
        // preference before it is called.
        SPUtils.put(UiUtils.getContext(), "token", login.value.getToken());

        Result<Login> me = new Result<Login>() { };
        NetAPI.getInstance().queryUserInfo(me);
        waitFor("me", () -> me.done);
        assertEquals("13800138000", me.value.getData().getMobilePhone());
    }

    @Test
    public void nestedGenericReplyIsParsedIntoItsElementType() {
        // The reply type BaseModel<List<NewTenderBean>> must be parsed into NewTenderBean
        // elements, which is checked by reading a field of the first one.
        Result<BaseModel<List<NewTenderBean>>> tenders = new Result<BaseModel<List<NewTenderBean>>>() { };
        NetAPI.getInstance().getNewtender(1, tenders);
        waitFor("tenders", () -> tenders.done);
        assertNull(tenders.error);
        assertTrue(tenders.value.getData().size() > 0);
        assertEquals(backend.collection("tenders").get(0).get("tenderName").getAsString(),
                tenders.value.getData().get(0).getTenderName());
    }

    @Test
    public void badJsonAndHttpErrorsReachOnError() throws Exception {
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler runs on the server's own thread, so the status is kept in an AtomicReference
        // that the test thread changes between rounds.
        AtomicReference<Integer> status = new AtomicReference<>(200);
        server.createContext("/", exchange -> {
            byte[] body = "<html>not json</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status.get(), body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // NetAPI is expected to read BASEURL for each request, so setting it here redirects
            // the queryUserInfo calls below.
            Constants.URLS.BASEURL = "http://localhost:" + server.getAddress().getPort() + "/api/v1";
            // A 200 with an HTML body tests a reply that fails to parse, and a 500 tests an HTTP
            // error; both must end in onError with no value.
            for (int code : new int[] {200, 500}) {
                status.set(code);
                Result<Login> me = new Result<Login>() { };
                NetAPI.getInstance().queryUserInfo(me);
                waitFor("reply " + code, () -> me.done);
                assertNull(me.value);
                assertNotNull(me.error);
            }
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
