package org.zalsalia.themis.api.response.contract;

/**
 * 根据模板创建的合同存证
 */
public class ContactTemplateCreateFileResponse extends ContractPreservationCreateResponse {

}
