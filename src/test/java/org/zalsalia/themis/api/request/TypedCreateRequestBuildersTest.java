/*
 * Exercises the typed create builders for contract, original, voucher, log and risk-control
 * preservations. Each with setter checks its own argument at once and throws, while build refuses
 * when a required field is missing. Tests add the shared fields through common last, so they can
 * first show build refusing without them. Every refusal is compared by its exact message.
 */
package org.zalsalia.themis.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.zalsalia.themis.Refusals.assertRefused;

import org.junit.Test;
import org.zalsalia.themis.api.common.Account;
import org.zalsalia.themis.api.common.IdentiferType;
import org.zalsalia.themis.api.common.OriginalType;
import org.zalsalia.themis.api.common.PersonalIdentifer;
import org.zalsalia.themis.api.common.PreservationType;
import org.zalsalia.themis.api.common.StoreType;
import org.zalsalia.themis.api.common.TransactionEntityType;
import org.zalsalia.themis.api.common.VoucherType;
import org.zalsalia.themis.api.request.contract.ContractFilePreservationCreateRequest;
import org.zalsalia.themis.api.request.contract.ContractHashPreservationCreateRequest;
import org.zalsalia.themis.api.request.log.LogHashPreservationCreateRequest;
import org.zalsalia.themis.api.request.original.OriginalFilePreservationCreateRequest;
import org.zalsalia.themis.api.request.original.OriginalHashPreservationCreateRequest;
import org.zalsalia.themis.api.request.preservation.PreservationCreateRequestBuilder;
import org.zalsalia.themis.api.request.riskcontrol.RiskControlFilePreservationCreateRequest;
import org.zalsalia.themis.api.request.riskcontrol.RiskControlHashPreservationCreateRequest;
import org.zalsalia.themis.api.request.voucher.VoucherHashPreservationCreateRequest;

public class TypedCreateRequestBuildersTest {

    /**
     * Sets the shared fields every build requires. objectId is never set, and builds still succeed
     * without it.
     */
    static void common(PreservationCreateRequestBuilder builder, PreservationType type) {
        builder.withPreservationType(type).withIdentifer(new PersonalIdentifer("110101199001010011", "张三"))
                .withPreservationTitle("标题").withSourceRegistryId("registry-1");
    }

    @Test
    public void contractBuilders() {
        final ContractFilePreservationCreateRequest.Builder file = new ContractFilePreservationCreateRequest.Builder();
        // Blank counts as missing: a single space is refused just like null.
        assertRefused("contract number can't be null", () -> file.withContractNumber(" "));
        // Negative amounts are refused even when tiny, as with -0.01; 0 is accepted further down.
        assertRefused("contract amount illegal", () -> file.withContractAmount(-0.01));
        // storeType must be a StoreType code. The message ends with the rejected value, so 0 and
        // null give different texts.
        assertRefused("storeType is null or not a StoreType:0", () -> file.withStoreType(0));
        assertRefused("storeType is null or not a StoreType:null", () -> file.withStoreType(null));
        final ContractHashPreservationCreateRequest.Builder hash = new ContractHashPreservationCreateRequest.Builder();
        assertRefused("contract number can't be null", () -> hash.withContractNumber(null));
        assertRefused("contract amount illegal", () -> hash.withContractAmount(-1));
        assertRefused("storeType is null or not a StoreType:5", () -> hash.withStoreType(5));

        // StoreType.FINAL_FILE is stored as code 3, as the getStoreType assertion confirms.
        hash.withContractNumber("HT-1").withContractAmount(0).withStoreType(StoreType.FINAL_FILE.getCode())
                .fromString("合同");
        common(hash, PreservationType.DIGITAL_CONTRACT);
        ContractHashPreservationCreateRequest request = hash.build();
        assertEquals(Double.valueOf(0), request.getContractAmount());
        assertEquals(Integer.valueOf(3), request.getStoreType());
        // ifAffirm reads false when it was never set.
        assertFalse(request.getIfAffirm());
        // Each typed request reports its own service method name.
        assertEquals("contract.hash.preservation.create", request.getMethod());
    }

    @Test
    public void originalBuilders() {
        assertRefused("original number can't be null",
                () -> new OriginalFilePreservationCreateRequest.Builder().withOriginalNumber(""));
        final OriginalHashPreservationCreateRequest.Builder builder = new OriginalHashPreservationCreateRequest.Builder();
        // OriginalType.AUDIO_WORKS is stored as code 4.
        builder.withOriginalNumber("YC-1").withOriginalType(OriginalType.AUDIO_WORKS).fromString("作品");
        // The typed fields alone are not enough; build refuses until common supplies the
        // preservation type.
        assertRefused("preservation type can't be null", builder::build);
        common(builder, PreservationType.DIGITAL_ORIGINAL);
        OriginalHashPreservationCreateRequest request = builder.build();
        assertEquals(Integer.valueOf(4), request.getOriginalType());
        assertEquals("YC-1", request.getOriginalNumber());
    }

    @Test
    public void voucherBuilder() {
        final VoucherHashPreservationCreateRequest.Builder builder = new VoucherHashPreservationCreateRequest.Builder();
        assertRefused("voucher number can't be null", () -> builder.withVoucherNumber(" "));
        assertRefused("transaction amount illegal", () -> builder.withTransactionAmount(-1));
        // The currency code must have exactly three characters: RMB0 has four and is refused,
        // while CNY passes later.
        assertRefused("currency code illegal, must 3 chars", () -> builder.withCurrencyCode("RMB0"));
        // A transaction time of 0 counts as unset and is refused.
        assertRefused("transaction time is required", () -> builder.withTransactionTime(0));
        // The account type is checked when the account is set, and 77 is not an accepted type.
        assertRefused("account type illegal",
                () -> builder.withCreditorAccountName(new Account(77, "张三", "6222")));
        // build checks in a fixed order: voucher number, then transaction number, then transaction
        // time. Each is refused until supplied.
        assertRefused("voucher number can't be null", builder::build);
        builder.withVoucherNumber("PZ-1");
        assertRefused("transaction number can't be null", builder::build);
        builder.withTransactionNumber("JY-1").withTransactionAmount(10).withCurrencyCode("CNY")
                .withVoucherType(VoucherType.INCOME).withTransactionEntityType(TransactionEntityType.DEBTOR)
                .withCreditorAccountName(new Account.AliPayAccount("张三", "zs@example.com"))
                .withDebtorAccountName(new Account.BankAccount("李四", "6222"));
        assertRefused("transaction time is required", builder::build);
        builder.withTransactionTime(1700000000000L).fromString("凭证");
        common(builder, PreservationType.DIGITAL_VOUCHER);
        VoucherHashPreservationCreateRequest request = builder.build();
        // Account subclasses become type codes: AliPayAccount gives 3 and BankAccount gives 0.
        assertEquals(Integer.valueOf(3), request.getCreditorAccountType());
        assertEquals(Integer.valueOf(0), request.getDebtorAccountType());
    }

    @Test
    public void logBuilderKeepsCommentsAndSharedChecks() {
        final LogHashPreservationCreateRequest.Builder builder = new LogHashPreservationCreateRequest.Builder();
        builder.withComments("登录日志").fromString("log line");
        // Comments are an optional extra; the shared checks still refuse build until common runs.
        assertRefused("preservation type can't be null", builder::build);
        common(builder, PreservationType.BUSINESS_LOGGING);
        LogHashPreservationCreateRequest request = builder.build();
        assertEquals("登录日志", request.getComments());
        assertEquals("log.hash.preservation.create", request.getMethod());
    }

    @Test
    public void riskControlBuilders() {
        final RiskControlFilePreservationCreateRequest.Builder file = new RiskControlFilePreservationCreateRequest.Builder();
        assertRefused("project code can't be null", () -> file.withProjectCode(" "));
        assertRefused("project name can't be null", () -> file.withProjectName(null));
        assertRefused("borrower can't be null", () -> file.withBorrower(""));
        assertRefused("borrower identifier can't be null", () -> file.withBorrowerIdentifier(" "));
        // The identifier type is set on its own on the file builder; only the string setters are
        // shown refusing here.
        file.withBorrowerIdentifierType(IdentiferType.ORGANIZATION_CODE);

        RiskControlHashPreservationCreateRequest.Builder hash = new RiskControlHashPreservationCreateRequest.Builder();
        // Passing a PersonalIdentifer also overwrites the borrower name with the identifier's name
        // and sets identifier type 0. That is why the earlier withBorrower value does not survive
        // into the request.
        hash.withBorrower("王五").withBorrowerIdentifier(new PersonalIdentifer("110101199001010011", "张三"))
                .withProjectCode("P-1").fromString("风控");
        common(hash, PreservationType.RISK_CONTROL);
        RiskControlHashPreservationCreateRequest request = hash.build();
        assertEquals("张三", request.getBorrower());
        assertEquals(Integer.valueOf(0), request.getBorrowerIdentifierType());
        // The project name was never set; build does not require it, and it stays null.
        assertNull(request.getProjectName());
    }
}
