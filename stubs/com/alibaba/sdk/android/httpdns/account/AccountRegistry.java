// Stand-in for Aliyun HTTPDNS's AccountRegistry (com.aliyun.ams:alicloud-android-httpdns). The HTTPDNS
// SDK is not served on Maven Central; this replacement is written from the app's callers.
package com.alibaba.sdk.android.httpdns.account;

import java.util.HashMap;
import java.util.Map;

/** One Account per HTTPDNS account id. */
public final class AccountRegistry {
    private static final Map<String, Account> ACCOUNTS = new HashMap<>();

    private AccountRegistry() {
    }

    public static synchronized Account get(String accountId) {
        Account account = ACCOUNTS.get(accountId);
        if (account == null) {
            account = new Account(accountId);
            ACCOUNTS.put(accountId, account);
        }
        return account;
    }

    public static final class Account {
        private final String accountId;
        private int failures;

        Account(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountId() {
            return accountId;
        }

        public synchronized int recordFailure() {
            return ++failures;
        }

        public synchronized void recordSuccess() {
            failures = 0;
        }
    }
}
