package org.zalsalia.themis.api.response.contract;

/**
 * 由HTML创建的合同存证
 */
public class ContactHtmlCreateFileResponse extends ContractPreservationCreateResponse {

}
