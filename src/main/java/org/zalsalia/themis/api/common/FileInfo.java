package org.zalsalia.themis.api.common;

import java.io.File;
import java.io.InputStream;

import org.zalsalia.themis.api.util.FileDigestUtils;

import rop.thirdparty.org.apache.commons.lang3.StringUtils;

/**
 * 为文档生成的摘要信息。
 */
public class FileInfo {
	
	/**
	 * These codes are the hexType values passed to FileDigestUtils.digestByHexType.
	 */
	public static final int HEX_TYPE_MD5=1;
	
	public static final int HEX_TYPE_SHA1=2;
	
	public static final int HEX_TYPE_SHA512=3;

	private FileInfo(){

	}
	
	/**
	 * 通过本地文件路径构造摘要信息
	 * @param localFilePath 本地文件路径
	 * @param hexType 散列算法,MD5、SHA-1、SHA-512
	 */
	private FileInfo(String localFilePath,int hexType){
		// A missing file or a zero-length file throws before any digest is taken. The digest
		// length is not checked on this path.
		final File f = new File(localFilePath);
		if(!f.exists()){
			throw new RuntimeException("file:"+localFilePath+" not exist");
		}
		if(f.length() == 0) throw new RuntimeException("file:"+localFilePath+" has no content");
		final String value = FileDigestUtils.digestByHexType(f, hexType);
		this.hashValue = value;
		this.fileName = f.getName();
		this.hexType = hexType;
	}
	
	/**
	 * 通过本地文件路径构造摘要信息
	 * @param localFilePath 本地文件路径
	 * @param relevanceId 关联ID
	 * @param hexType 散列算法,MD5、SHA-1、SHA-512
	 */
	public FileInfo(String localFilePath,String relevanceId, int hexType){
		// Delegation runs first, so the file is checked and hashed before relevanceId is set.
		this(localFilePath, hexType);
		this.relevanceId = relevanceId;
	}

	/**
	 * 通过原文直接生成存证定义文件信息对象
	 * @param sourceString 存证原文
	 * @param fileName 文件名
	 * @param relevanceId 关联ID
	 * @param hexType 散列算法,MD5、SHA-1、SHA-512
	 */
	public FileInfo(String sourceString,String fileName,String relevanceId,int hexType){
		// isBlank also rejects "" and whitespace-only text, not just null.
		if(StringUtils.isBlank(sourceString)) throw new RuntimeException("string can't be null");
		// An unknown hexType gives no digest and throws "illegal value".
		String value = FileDigestUtils.digestByHexType(sourceString, hexType);
		if(value!=null){
			this.hashValue = value;
			this.fileName = fileName;
			this.relevanceId = relevanceId;
			this.hexType = hexType;
		}else{
			throw new RuntimeException("illegal value");
		}
	}

	/**
	 * 通过原文直接生成存证定义文件信息对象
	 * @param inputStream 存证原文 inputStream
	 * @param fileName 文件名
	 * @param relevanceId 关联ID
	 * @param hexType 散列算法,MD5、SHA-1、SHA-512
	 */
	public FileInfo(InputStream inputStream,String fileName,String relevanceId,int hexType){
		if(inputStream==null) throw new RuntimeException("inputStream can't be null");
		// An unknown hexType gives no digest and throws "illegal value".
		String value = FileDigestUtils.digestByHexType(inputStream, hexType);
		if(value!=null){
			this.hashValue = value;
			this.fileName = fileName;
			this.relevanceId = relevanceId;
			this.hexType = hexType;
		}else{
			throw new RuntimeException("illegal value");
		}
	}

	public String getFileName(){
		return fileName;
	}

	public String getRelevanceId(){
		// Never returns null: null becomes "", and other values are trimmed on every call.
		return relevanceId == null ? "" : relevanceId.trim();
	}

	public String getHashValue() {
		return hashValue;
	}
	
	public int getHexType(){
		return hexType;
	}

	private String fileName;
	
	private String relevanceId;
	
	private String hashValue;

	private int hexType;
}
