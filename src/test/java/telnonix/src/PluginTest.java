/*
 * Runs whole sessions against the plug-in. Each test gives play a script of lines, and
 * StandInServer.run loads the plug-in into a fresh temporary root. The test then checks the text
 * captured from standard output, or the config.yml left on disk.
 */
package telnonix.src;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Each test loads the plug-in from plugin.yml in the stand-in server and plays a session. */
class PluginTest
{
	/**
	 * JUnit gives each test its own empty folder, so config.yml exists only where a test writes it
	 * first.
	 */
	@TempDir
	File root;

	/** What the session prints after the plug-in's two enable lines. */
	private String play(String... lines) throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try
		{
			StandInServer.run(new StringReader(String.join("\n", lines)), root);
		}
		finally
		{
			// Restored in finally so that a session that throws does not leave later tests
			// printing into this buffer.
			System.setOut(old);
		}
		String text = out.toString("UTF-8");
		String enabled = "VERSION! ***\n";
		// indexOf finds the first such line, the one from enabling, so the same line printed on
		// disable stays in the result.
		return text.substring(text.indexOf(enabled) + enabled.length());
	}

	@Test
	@SuppressWarnings("unchecked")
	void enableWritesMissingDefaultsAndKeepsEditedValues() throws Exception
	{
		File config = new File(root, "plugins/telnoNix/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(), "COLOR:\n  AQUA: custom\n".getBytes(StandardCharsets.UTF_8));
		play("stop");
		Map<String, Map<String, Object>> yaml;
		try (FileInputStream in = new FileInputStream(config))
		{
			yaml = new Yaml().load(in);
		}
		assertEquals("custom", yaml.get("COLOR").get("AQUA"));
		assertEquals("ctl.gold", yaml.get("COLOR").get("GOLD"));
		assertEquals("ctl.magic", yaml.get("FONTS").get("MAGIC"));
		assertEquals(true, yaml.get("OpColor").get("Dark_Red"));
		// Sums the entry counts of every top-level section, so a missing or extra key in any
		// section changes the total.
		assertEquals(22, yaml.values().stream().mapToInt(Map::size).sum());
	}

	@Test
	void joinTakesTheFirstMatchingNode() throws Exception
	{
		String out = play("join Ann ctl.aqua ctl.bold", "join Root op", "join Joe", "stop");
		// Ann holds two matching nodes yet gets only the bold prefix; Joe holds none and gets no
		// list-name line at all.
		assertTrue(out.startsWith("[list name of Ann] Ann -> §lAnn\n[list name of Root] Root -> §4Root\n[telnoNix] Disabled"), out);
	}

	@Test
	void colourCommandNeedsChangeNodeAndNoArguments() throws Exception
	{
		assertTrue(play("join Bob ctl.change", "Bob /CtlGold").startsWith(
				"[list name of Bob] Bob -> §6Bob\n[to Bob] Your color has been changed to §6GOLD\n[telnoNix]"));
		// Eve holds the colour's own node but not ctl.change, which is the node checked.
		assertTrue(play("join Eve ctl.gold", "Eve /ctlgold").contains(
				"[to Eve] §cYou don´t have permission to use this command!\n[telnoNix]"));
		assertTrue(play("join Bob ctl.change", "Bob /ctlgold now").startsWith("[telnoNix] Disabled"));
		assertTrue(play("console /ctlgold").startsWith("[to CONSOLE] §cOnly players can use this command!\n[telnoNix]"));
	}

	@Test
	void darkRedAlsoGivesAnItem() throws Exception
	{
		assertTrue(play("join Bob ctl.change", "Bob /ctldarkred").contains(
				"[to Bob] Your color has been changed to §4DARK_RED\n[inventory of Bob] +1 of type 2\n"));
	}

	@Test
	void fontCommandsPrefixTheStyleCode() throws Exception
	{
		String out = play("join Bob ctl.change", "Bob /ctlbold", "Bob /ctlcolorchar");
		// The second font replaces the first rather than adding to it: §lBob becomes §Bob.
		assertTrue(out.startsWith("[list name of Bob] Bob -> §lBob\n[to Bob] Your font has been changed to BOLD\n"
				+ "[list name of Bob] §lBob -> §Bob\n[to Bob] Your font has been changed to COLOR_CHAR\n"), out);
	}

	@Test
	void helpListsColoursOrFontsToCommandNodeOnly() throws Exception
	{
		String colours = play("join Cat ctl.command", "Cat /telnonix");
		assertTrue(colours.startsWith("[to Cat] ------- [§4telnoNix - Colors§f] -------\n[to Cat] \n[to Cat] §bAQUA§a 'ctl.aqua'\n"));
		// Splitting on the tag leaves one piece before the first message, hence the minus one, so
		// 17 counts the messages sent.
		assertEquals(17, colours.split("\\[to Cat]").length - 1);
		String fonts = play("join Cat ctl.command", "Cat /telnonix fonts");
		assertTrue(fonts.contains("[to Cat] §lBOLD§a 'ctl.bold'\n") && fonts.contains("[to Cat] §COLOR_CHAR§a 'ctl.colorchar'\n"));
		assertFalse(fonts.contains("Colors"));
		assertTrue(play("join Cat ctl.command", "Cat /telnonix other").startsWith("[telnoNix] Disabled"));
		assertTrue(play("join Bob ctl.change", "Bob /telnonix").startsWith(
				"[to Bob] §cYou don´t have permissions to use this command!\n"));
	}

	@Test
	void stopDisablesThePlugin() throws Exception
	{
		// Bob joins with no nodes, so nothing is printed before disabling, and the line after stop
		// is never read.
		assertEquals("[telnoNix] Disabled telnoNix v1.0\n[telnoNix] *** CHECK OUT FOR A NEW VERSION! ***\n",
				play("join Bob", "stop", "Bob /ctlgold"));
	}
}
