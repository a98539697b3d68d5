package org.zalsalia.themis;

import java.util.Arrays;
import java.util.List;

import rop.thirdparty.com.google.common.base.Function;
import rop.thirdparty.com.google.common.collect.Lists;

public class TestMain
{
	public static void main(String[] args)
	{
		final List<String> sourceList = Arrays.asList("hello", "world");
		final List<String> destList = Lists.newLinkedList();
		// Lists.transform returns a lazy view, so apply runs only when the view is read. destList
		// is still empty at the first println and fills only when transformedList is printed.
		List transformedList = Lists.transform(sourceList, new Function<String, Object>()
		{
			@Override
			public Object apply(String input)
			{
				destList.add(input);
				return input;
			}
		});

		System.out.println(destList);
		System.out.println(transformedList);
	}

}
