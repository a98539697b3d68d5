/*
 * Base for API tests that loads the service URL, app key and secret via getString, with
 * getPropertiesFilePath pointing at the test properties file, and builds a ThemisClient from them.
 * logResponse prints a response's status and, on failure, its main error and any sub-errors.
 * shouldThrowExeption runs a Catcher's body and passes only if the body throws an exception that
 * filter accepts.
 */
package org.zalsalia.themis.api;

import java.util.List;

import junit.framework.TestCase;

import org.zalsalia.themis.TestBase;
import org.zalsalia.themis.ThemisClient;

import rop.response.RopResponse;
import rop.security.MainError;
import rop.security.SubError;

public class ApiTestBase extends TestBase {
	protected String SERVICES_URL = getString("services_url");
	protected String APP_KEY = getString("app_key");
	protected String APP_SECRET = getString("app_secret");
	/**
	 * Java runs field initializers in declaration order, so the three fields above are already set
	 * here; moving this line above them would pass nulls.
	 */
	protected ThemisClient themisClient = new ThemisClient(SERVICES_URL, APP_KEY, APP_SECRET);

	@Override
	public String getPropertiesFilePath() {
		return "classpath:properties/test-api.properties";
	}

	public void logResponse(RopResponse response) {
		System.out.println("---------------------------------------------------------------");
		System.out.println("response status:" + response.isSuccess());
		if (!response.isSuccess()) {
			MainError error = response.getError();
			if (error != null) {
				System.out.println("Main Error Code:" + error.getCode());
				System.out.println("Main Error Message:" + error.getMessage());
				System.out.println("Main Error Solution:" + error.getSolution());
				List<SubError> subErrors = error.getSubErrors();
				if (subErrors != null) {
					for (SubError se : subErrors) {
						System.out.println("Sub Error Code:" + se.getCode());
						System.out.println("Sub Error Message:" + se.getMessage());
					}
				}
			} else {
				System.out.println("Error is null");
			}
		}
		System.out.println("---------------------------------------------------------------");
	}

	public void shouldThrowExeption(Catcher catcher) {
		boolean throwException = false;
		try {
			catcher.doInCatch();
		} catch (Exception e) {
			// If filter returns false the assertion still fails, even though an exception was
			// thrown.
			throwException = catcher.filter(e);
			e.printStackTrace();
		}
		TestCase.assertTrue(throwException);
	}

	public static interface  ICatcher
	{
		public boolean filter(Exception e);

		public void doInCatch() throws Exception;

	}

	/**
	 * A non-static inner class, so instances need an enclosing test object; the default filter
	 * accepts any exception.
	 */
	public abstract class Catcher implements ICatcher
	{
		@Override
		public boolean filter(Exception e)
		{
			return true;
		}
	}
}
