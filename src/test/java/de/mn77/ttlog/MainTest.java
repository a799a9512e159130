/*
 * Runs the whole program through Main.main, Main_CLI.main or Main_Cmd.main, feeds stdin from a
 * string, captures stdout and stderr, and checks the printed text. Each test has its own temporary
 * home folder. config writes a file there whose editor commands are shell lines, mostly sed edits,
 * so edits run without a person. cli splits a CLI session at its prompt, so each command's output
 * can be checked by index.
 */
package de.mn77.ttlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.mn77.base.sys.MOut;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the program as its start does, with a test home whose config sets the editor (a sed line).
 */
public class MainTest {

	@Rule
	public TemporaryFolder home = new TemporaryFolder();


	private void config( final String name, final String editor, final String editorGui ) throws Exception {
		// This folder must match the one DataStoreManager builds from Main.USER_CONFIG_DIR. With
		// another name the file is never read and the default editors apply.
		final File dir = new File( this.home.getRoot(), ".config/chron" );
		dir.mkdirs();
		Files.writeString( new File( dir, name ).toPath(), "editor=" + editor + "\neditor_gui=" + editorGui + "\n" );
	}

	private String run( final String input, final Runnable main ) {
		final PrintStream out = System.out, err = System.err;
		final InputStream in = System.in;
		final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		final PrintStream capture = new PrintStream( buffer, true, StandardCharsets.UTF_8 );
		// Set before main runs, since connect builds the config path from user.home.
		System.setProperty( "user.home", this.home.getRoot().getPath() );
		MOut.setDeveloper( false );
		System.setOut( capture );
		// stderr goes into the same buffer, so messages such as "No item with number 9" appear in
		// order among the normal output.
		System.setErr( capture );
		System.setIn( new ByteArrayInputStream( input.getBytes( StandardCharsets.UTF_8 ) ) );
		try {
			main.run();
		}
		finally {
			System.setOut( out );
			System.setErr( err );
			System.setIn( in );
		}
		return buffer.toString( StandardCharsets.UTF_8 );
	}

	private String run( final String input, final String... args ) {
		return this.run( input, () -> Main.main( args ) );
	}

	/** The CLI's output, split at its prompt: [0] is the start, [n] what the n-th line printed. */
	private String[] cli( final String input, final String... args ) {
		// Element 0 holds the headline and the start command's output. Element n holds what the
		// n-th input line printed. The last element holds the exit message, printed after the
		// final prompt.
		return this.run( input, args ).split( "Logs › " );
	}

	@Test
	public void version() {
		assertTrue( this.run( "", "-version" ).startsWith( "Xemy-Chron 0.4.0 (" ) );
	}

	@Test
	public void helpShowsManual() {
		final String out = this.run( "", "-help" );
		assertTrue( out.startsWith( "Xemy-Chron 0.4.0" ) );
		assertTrue( out.contains( "search WORD..." ) );
	}

	@Test
	public void debugShowsTempLines() throws Exception {
		this.config( "default.conf", "sed -i s/Sommer/Winter/", "true" );
		// Without -d the rename runs but prints nothing. With -d the save line appears. Number 1
		// here is in store order, the 01.01.2025 item.
		assertEquals( "", this.run( "", "rename", "1" ) );
		assertEquals( "Save: ID=1-1  Title=Paul Winter\n", this.run( "", "-d", "rename", "1" ) );
	}

	@Test
	public void configPicksEditor() throws Exception {
		this.config( "other.conf", "sed -i s/Sommer/Other/", "true" );
		// --config chooses the file by name within the same folder.
		assertTrue( this.run( "", "-d", "--config=other.conf", "rename", "1" ).contains( "Title=Paul Other" ) );
	}

	@Test
	public void unknownArguments() {
		assertEquals( "Xemy-Chron: Unknown switch: -x\n", this.run( "", "-x" ) );
		assertEquals( "Xemy-Chron: Unknown property: --foo\n", this.run( "", "--foo=1" ) );
	}

	@Test
	public void cliShowsBoardAndEnds() {
		final String[] out = this.cli( "list\nexit\nlist\n" );
		assertTrue( out[0].startsWith( "Xemy-Chron  0.4.0  /  " ) );
		// The start command shows the board: the four items newest first, with two spaces between
		// date and title.
		assertTrue( out[0].endsWith( "  1  03.04.2025  Tester Testi\n  2  23.03.2025  Eva Sommer\n  3  12.02.2025  Lisa Sommer\n  4  01.01.2025  Paul Sommer\n" ) );
		// Three parts, because input after "exit" is never read.
		assertEquals( 3, out.length );
		assertEquals( "Have a wonderful day!\n", out[2] );
		// Empty stdin: readLine gives null at once, which ends the CLI like exit.
		assertTrue( this.run( "" ).endsWith( "Logs › Have a wonderful day!\n" ) );
	}

	@Test
	public void argumentsRunOneCommand() {
		// One command in the arguments runs without the CLI. list keeps the store's order and
		// prints one space between date and title.
		assertEquals( "  1  01.01.2025 Paul Sommer\n  2  12.02.2025 Lisa Sommer\n  3  23.03.2025 Eva Sommer\n  4  03.04.2025 Tester Testi\n", this.run( "", "list" ) );
	}

	@Test
	public void mainClassesUseDefaultConfig() throws Exception {
		this.config( "default.conf", "sed -i s/Sommer/Winter/", "true" );
		// With no --config, both entry points must read default.conf. The CLI rename of board
		// number 4 (the oldest item) lasts only for that run, so Main_Cmd still shows the first
		// title.
		assertTrue( this.run( "rename 4\nshow 4\n", () -> Main_CLI.main( new String[0] ) ).contains( "=== Paul Winter ===" ) );
		assertTrue( this.run( "", () -> Main_Cmd.main( new String[]{ "show", "1" } ) ).startsWith( "=== Paul Sommer ===" ) );
	}

	@Test
	public void boardLength() {
		// Seven clones of board number 1, the newest item, make 11 items, numbered 5 to 11.
		final String[] out = this.cli( "clone 1\n".repeat( 7 ) + "board\nB\nboard 2\n" );
		// "board" ends at number 10, so the default length is 10. "B" lists all 11, and "board 2"
		// lists the two newest, which share 03.04.2025.
		assertTrue( out[8].endsWith( " 10  12.02.2025  Lisa Sommer\n" ) );
		assertTrue( out[9].endsWith( " 10  12.02.2025  Lisa Sommer\n 11  01.01.2025  Paul Sommer\n" ) );
		assertEquals( "  1  03.04.2025  Tester Testi\n  2  03.04.2025  Tester Testi\n", out[10] );
	}

	@Test
	public void emptyLineShowsBoard() {
		// An empty line gives no arguments and takes the task control's empty path, which the test
		// expects to print the board.
		assertEquals( "  1  03.04.2025  Tester Testi\n  2  23.03.2025  Eva Sommer\n  3  12.02.2025  Lisa Sommer\n  4  01.01.2025  Paul Sommer\n", this.cli( "\n" )[1] );
	}

	@Test
	public void dateListsTheDay() throws Exception {
		this.config( "default.conf", "sed -i 1s/$/Trip/", "true" );
		// "date 12.02.2025" renumbers, so "show 1" is that day's item. The bad date only prints a
		// message. "new" appends Trip to the first line, the title, with today's date, so "date"
		// alone lists just that item.
		final String[] out = this.cli( "date 12.02.2025\nshow 1\ndate 99.99.x\nnew\ndate\n" );
		assertEquals( "  1  12.02.2025  Lisa Sommer\n", out[1] );
		assertTrue( out[2].startsWith( "=== Lisa Sommer ===" ) );
		assertEquals( "Invalid date: 99.99.x\n", out[3] );
		final String today = LocalDate.now().format( DateTimeFormatter.ofPattern( "dd.MM.yyyy" ) );
		assertEquals( "  1  " + today + "  Trip\n", out[5] );
	}

	@Test
	public void listAndSearch() {
		final String[] out = this.cli( "list\nsearch sommer\nsearch PAUL sommer\nsearch bla\n" );
		// list prints four lines. search ignores case and needs every word, so two words find one
		// item, and "bla" matches the body of the 12.02.2025 item. Search lines use " | " between
		// date and title.
		assertEquals( 4, out[1].split( "\n" ).length );
		assertEquals( "  1  01.01.2025 | Paul Sommer\n  2  12.02.2025 | Lisa Sommer\n  3  23.03.2025 | Eva Sommer\n", out[2] );
		assertEquals( "  1  01.01.2025 | Paul Sommer\n", out[3] );
		assertEquals( "  1  12.02.2025 | Lisa Sommer\n", out[4] );
	}

	@Test
	public void show() {
		// Heading, date, a rule of 40 dashes, then the body.
		assertEquals( "=== Lisa Sommer ===\nDate: 12.02.2025\n" + "-".repeat( 40 ) + "\nFoo\n bla\n\n\n", this.run( "", "show", "2" ) );
	}

	@Test
	public void newItem() throws Exception {
		this.config( "default.conf", "sed -i 1s/$/Trip/", "echo Hi >" );
		// "new" uses the text editor and "New" the GUI editor, whose command "echo Hi >" followed
		// by the file's path writes Hi into the page. The new items get numbers 5 and 6 after the
		// four from the board.
		final String[] out = this.cli( "new\nshow 5\nNew\nshow 6\n" );
		assertEquals( "New item: 5\n", out[1] );
		assertTrue( out[2].startsWith( "=== Trip ===\nDate: " + LocalDate.now().format( DateTimeFormatter.ofPattern( "dd.MM.yyyy" ) ) ) );
		assertEquals( "New item: 6\n", out[3] );
		assertTrue( out[4].contains( "\nHi\n" ) );
		// Editors that change nothing leave a blank page, so nothing is added.
		this.config( "default.conf", "true", "true" );
		assertEquals( "Blank page discarded.\n", this.cli( "new\n" )[1] );
	}

	@Test
	public void edit() throws Exception {
		this.config( "default.conf", "sed -i s/Sommer/Winter/", "sed -i s/Sommer/Herbst/" );
		// Board numbers: 4 is the oldest item, edited by the text editor (Winter), and 3 is the
		// 12.02.2025 item, edited by the GUI editor (Herbst). out[3] is the board after both
		// edits.
		String[] out = this.cli( "edit 4\nEdit 3\nb\n" );
		assertTrue( out[3].contains( "Lisa Herbst" ) && out[3].contains( "Paul Winter" ) );

		// "sed -i d" empties the file. "Edit 1" with the GUI editor "true" reports no changes,
		// while "edit 1" empties the newest item and so deletes it, leaving three.
		this.config( "default.conf", "sed -i d", "true" );
		out = this.cli( "Edit 1\nedit 1\nb\n" );
		assertEquals( "No changes.\n", out[1] );
		assertEquals( "  1  23.03.2025  Eva Sommer\n  2  12.02.2025  Lisa Sommer\n  3  01.01.2025  Paul Sommer\n", out[3] );

		// An editor that leaves a folder in place of the file: the edit fails, the temp file goes.
		final File log = new File( this.home.getRoot(), "log" );
		// The command line ends in the temp file's path, which f receives as $1 and writes into
		// log.
		this.config( "default.conf", "f() { echo $1 >" + log + "; rm $1; mkdir $1; }; f", "true" );
		assertEquals( "Is a directory\n", this.cli( "edit 1\n" )[1] );
		assertFalse( new File( Files.readString( log.toPath() ).trim() ).exists() );
	}

	@Test
	public void rename() throws Exception {
		this.config( "default.conf", "sed -i s/Sommer/Winter/", "sed -i s/Sommer/Herbst/" );
		// The same editors as in edit, but only titles change: 4 through the text editor, 3
		// through the GUI editor.
		final String[] out = this.cli( "rename 4\nRename 3\nb\n" );
		assertTrue( out[3].contains( "  3  12.02.2025  Lisa Herbst\n  4  01.01.2025  Paul Winter" ) );
	}

	@Test
	public void diff() {
		final String out = this.run( "", "diff", "1", "2" );
		// Store numbers 1 and 2. Each item appears as "= " plus title and "# " plus date, in
		// diff's < and > lines.
		assertTrue( out.contains( "< = Paul Sommer\n< # 01.01.2025\n---\n> = Lisa Sommer\n> # 12.02.2025" ) );
	}

	@Test
	public void cloneAndCombine() {
		// "clone 4" makes item 5. "combine 3 4" makes item 6, whose title joins both titles with "
		// + " and whose date the test expects as 01.01.2025.
		final String[] out = this.cli( "clone 4\ncombine 3 4\nshow 5\nshow 6\n" );
		assertEquals( "New item: 6\n", out[2] );
		assertTrue( out[3].startsWith( "=== Paul Sommer ===\nDate: 01.01.2025" ) );
		assertTrue( out[4].startsWith( "=== Lisa Sommer + Paul Sommer ===\nDate: 01.01.2025" ) );
	}

	@Test
	public void exportAndImport() throws Exception {
		final File dir = this.home.newFolder();
		final File plain = new File( dir, "plain.txt" );
		Files.writeString( plain.toPath(), "Only text\n" );
		// "export 3" writes the 12.02.2025 item into dir, where the test expects the file 1-2.txt.
		// Importing it gives item 5 with the same heading and body. A file without an item header
		// becomes item 6, titled by its file name.
		final String[] out = this.cli( "export 3 " + dir + "\nimport " + dir + "/1-2.txt\nshow 5\nimport " + plain + "\nshow 6\n" );
		assertTrue( out[3].startsWith( "=== Lisa Sommer ===\nDate: 12.02.2025\n" + "-".repeat( 40 ) + "\nFoo\n bla\n" ) );
		assertTrue( out[5].startsWith( "=== plain.txt ===" ) && out[5].contains( "Only text" ) );
	}

	@Test
	public void delete() {
		// "delete 1" removes the board's newest item, and "b" lists the board without it.
		assertFalse( this.cli( "delete 1\nb\n" )[2].contains( "Tester Testi" ) );
	}

	@Test
	public void badNumbersAndCommands() {
		// "search paul" renumbers to a single line, so afterwards 2 is unknown and 1 is that item.
		// Numbers refer to the latest list printed.
		final String[] out = this.cli( "show 9\nshow\nfoo\nsearch paul\nshow 2\nshow 1\n" );
		assertEquals( "No item with number 9\n", out[1] );
		assertEquals( "Item number missing\n", out[2] );
		assertEquals( "Unknown command: foo\n", out[3] );
		assertEquals( "No item with number 2\n", out[5] );
		assertTrue( out[6].startsWith( "=== Paul Sommer ===" ) );
	}

}
