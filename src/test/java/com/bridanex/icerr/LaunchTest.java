package com.bridanex.icerr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;

import com.bridanex.icerr.device.Phone;

@RunWith(com.bridanex.icerr.device.PhoneRunner.class)
public class LaunchTest {

	@Test
	public void reachesTheMenu() {
		Phone phone = new Phone();
		phone.waitFor("menu", 60, () -> phone.game().getScreen() == phone.game().menuScreen);
		System.out.println("view " + phone.view.getWidth() + "x" + phone.view.getHeight());
		phone.close();
	}
}
