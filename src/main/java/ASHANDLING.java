/*
 * Shows a tabbed window with details of the current client session, a grid of connected users and
 * a grid of active file locks, and lets the user send a text message to the clients selected in
 * the users grid. The constructor allocates every working-storage buffer and declares the screen.
 * `main` starts the program through `call`, and `call` hands control to `perform`, which begins at
 * `MAIN`. `MAIN` opens the window, checks one terminal flag, fills the grid headings and loads
 * everything once through `GET_INFO`. It then accepts input in a loop and sends push-button
 * exception values to the refresh and send routines until Exit is pressed or `CLOSE_WIN` is
 * raised. The routines share data only through instance fields: `USR_*` and `LOCK_*` receive
 * runtime call results, and `REC_GRID_USER` and `REC_GRID_LOCK` are the row buffers copied into
 * the grids.
 */
import com.iscobol.gui.ScreenUtility;
import com.iscobol.gui.server.BaseGUIControl;
import com.iscobol.gui.server.CobolGUIEnvironment;
import com.iscobol.gui.server.CobolRecordAccept;
import com.iscobol.gui.server.FontCmp;
import com.iscobol.gui.server.LayoutCmp;
import com.iscobol.gui.server.ScrFactory;
import com.iscobol.logger.Logger;
import com.iscobol.logger.LoggerFactory;
import com.iscobol.rts.AcceptException;
import com.iscobol.rts.CallOverflowException;
import com.iscobol.rts.CobValue;
import com.iscobol.rts.ErrorBox;
import com.iscobol.rts.ExitSectionException;
import com.iscobol.rts.Factory;
import com.iscobol.rts.Functions;
import com.iscobol.rts.GobackException;
import com.iscobol.rts.GotoException;
import com.iscobol.rts.IscobolCall;
import com.iscobol.rts.IscobolClass;
import com.iscobol.rts.NewRunUnitException;
import com.iscobol.rts.StopRunException;
import com.iscobol.rts.Version;
import com.iscobol.rts.WrapperException;
import com.iscobol.types.CobolVar;
import com.iscobol.types.NumericLiteralAll;
import com.iscobol.types.NumericVar;
import com.iscobol.types.PicNumEdit;
import com.iscobol.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Implements both runtime contracts, so the same object can be started by `main` or invoked
 * through `call(Object[])` with the section range that `perform` walks.
 */
public class ASHANDLING implements IscobolClass, IscobolCall {

	/**
	 * Command-line arguments. `_setCommandLineArgs` fills them; when they are still null, `call`
	 * builds them from its own argv. Both paths also mirror them into the Factory's `gArgs`.
	 */
	String gArgs[];

	/**
	 * Empty override, so finalization of this object does nothing.
	 */
	@Override
	public void finalize() {
	}
	
	/* RETURN-CODE */
	private byte[] RETURN_CODE_MEM;
	/**
	 * 8-byte binary item with 18 digits and an initial value of zero. Most runtime calls store
	 * their result here, and `call` returns it when the GOBACK carries no value of its own.
	 */
	private NumericVar RETURN_CODE;
	/* TRANSACTION-STATUS */
	private byte[] TRANSACTION_STATUS_MEM;
	private PicX TRANSACTION_STATUS;
	
	/**
	 * Keeps the last `CallOverflowException` from the CUST_FONT call or the last `AcceptException`
	 * from the accept loop, so those failures do not stop the program.
	 */
	private Throwable EXCEPTION_OBJECT;
	
	/* DEFAULT-FONT */
	private byte[] DEFAULT_FONT_MEM;
	/**
	 * 4-byte handle bound to the font registered as DEFAULT-FONT. `MAIN` copies it into
	 * `CONTROL_FONT` when CUST_FONT cannot be called.
	 */
	private NumericVar DEFAULT_FONT;
	/* EVENT-STATUS */
	private byte[] EVENT_STATUS_MEM;
	/**
	 * 25-byte event area passed both to accept and to the window's event procedure. Its first 4
	 * bytes are overlaid by `EVENT_TYPE`, which `WIN_EVT` tests.
	 */
	private PicX EVENT_STATUS;
	/* EVENT-TYPE */
	private NumericVar EVENT_TYPE;
	/* SCREEN-CONTROL */
	private byte[] SCREEN_CONTROL_MEM;
	/**
	 * 10-byte accept control area. Its first byte is `ACCEPT_CONTROL`, which `MAIN` sets to 4
	 * after every pass of its loop.
	 */
	private PicX SCREEN_CONTROL;
	/* ACCEPT-CONTROL */
	private NumericVar ACCEPT_CONTROL;
	/* TERMINAL-ABILITIES */
	private byte[] TERMINAL_ABILITIES_MEM;
	/**
	 * 120-byte area filled by `acceptFromTerminalInfo`. The single byte at offset 34, the 35th
	 * byte, is overlaid by `TERMINAL_APP_SERVER`, which must equal "Y" for the program to go on.
	 */
	private PicX TERMINAL_ABILITIES;
	/* FILLER at offset 34 of TERMINAL-ABILITIES */
	private PicX TERMINAL_APP_SERVER;
	/* LM-ZOOM */
	private byte[] LM_ZOOM_MEM;
	/**
	 * Layout manager handle bound to the layout registered as LM-ZOOM and handed to the standard
	 * window in `MAIN`.
	 */
	private NumericVar LM_ZOOM;
	/* CRT-STATUS */
	private byte[] CRT_STATUS_MEM;
	/**
	 * 4-digit display item that receives the key or exception value that ended an accept. A value
	 * of 27 (`PB_EXIT`) ends `MAIN`'s loop; 101, 102 and 201 select the push-button actions.
	 */
	private NumericVar CRT_STATUS;
	/* HWIN */
	private byte[] HWIN_MEM;
	/**
	 * Handle of the standard window, stored by `setHandle` when the window is displayed. It is
	 * destroyed either after the terminal check fails or at normal exit.
	 */
	private NumericVar HWIN;
	/* CONTROL-FONT */
	private byte[] CONTROL_FONT_MEM;
	/**
	 * Font handle used for every control in the window. CUST_FONT fills it by reference, or it is
	 * copied from `DEFAULT_FONT`, and it is destroyed with the window at exit.
	 */
	private NumericVar CONTROL_FONT;
	/* CLOSE-WIN */
	private byte[] CLOSE_WIN_MEM;
	/**
	 * One-digit flag that starts at zero. `WIN_EVT` sets it to 1 on event type 1, and `MAIN`'s
	 * loop stops at its next test.
	 */
	private NumericVar CLOSE_WIN;
	/* USRLIST */
	private byte[] USRLIST_MEM;
	/**
	 * Handle returned by A$LIST-USERS opcode 1, then passed by reference to opcodes 2 (next entry)
	 * and 3 (end). A value below 1 is shown as an error and the listing is skipped.
	 */
	private NumericVar USRLIST;
	/* LOCKLIST */
	private byte[] LOCKLIST_MEM;
	/**
	 * Handle returned by A$LIST-LOCKS opcode 1 and reused for opcodes 2 and 3, the same way
	 * `USRLIST` is reused for users. A value below 1 makes `GET_LOCKS_LIST` show `MSG_LOCK_MGR`
	 * instead of a count.
	 */
	private NumericVar LOCKLIST;
	/* TH-ID */
	private byte[] TH_ID_MEM;
	/**
	 * 5-digit thread id of this session, first set from A$GETTHREAD and then passed by reference
	 * to A$CURRENT-USER. `SEND_MESSAGE` edits it into the message text.
	 */
	private NumericVar TH_ID;
	/* TH-ID-ED */
	private byte[] TH_ID_ED_MEM;
	/**
	 * Zero-suppressed `Z(5)` copy of `TH_ID`. For example, 00042 becomes "   42", and
	 * `SEND_MESSAGE` trims it to "42" before appending it.
	 */
	private PicNumEdit TH_ID_ED;
	/* USR-ID */
	private byte[] USR_ID_MEM;
	/**
	 * 5-digit user id. A value of zero is shown as "Yes" in the Admin label of page 1 and in the
	 * Admin column of the users grid; any other value is shown as "No".
	 */
	private NumericVar USR_ID;
	/* USR-NAME */
	private byte[] USR_NAME_MEM;
	/**
	 * 32-byte user name. Its length equals `RGU_NAME` and `RGL_NAME`, so the raw byte copies into
	 * either grid row move it whole.
	 */
	private PicX USR_NAME;
	/* USR-ADDR */
	private byte[] USR_ADDR_MEM;
	/**
	 * 32-byte client address, copied byte for byte into `RGU_ADDR` at offset 67 of the user row.
	 */
	private PicX USR_ADDR;
	/* USR-PCNAME */
	private byte[] USR_PCNAME_MEM;
	/**
	 * 32-byte machine name, copied byte for byte into `RGU_PCNAME` at offset 99 of the user row.
	 */
	private PicX USR_PCNAME;
	/* USR-TID */
	private byte[] USR_TID_MEM;
	/**
	 * 32-byte text form of a listed client's thread id, copied into `RGU_TID`. `SEND_MESSAGE`
	 * later converts it back to a number with `moveConv`.
	 */
	private PicX USR_TID;
	/* USR-PROG */
	private byte[] USR_PROG_MEM;
	/**
	 * 32-byte launched-program name. It fills the page-1 label, the Program column of the users
	 * grid and, after A$GET-USER, the Program column of the locks grid.
	 */
	private PicX USR_PROG;
	/* USR-TYPE */
	private byte[] USR_TYPE_MEM;
	/**
	 * One-digit client type code. Codes 0 to 3 pick a caption; any other code leaves `LB_TYPE` and
	 * `RGU_TYPE` holding whatever they held before. Codes 2 and 3 also raise `V_NOTE` in the users
	 * list.
	 */
	private NumericVar USR_TYPE;
	/* USR-LOGON-TIME */
	private byte[] USR_LOGON_TIME_MEM;
	/**
	 * 16-byte logon stamp. The first 12 bytes are split into year (offsets 0–3), month (4–5), day
	 * (6–7), hour (8–9) and minutes (10–11); bytes 12–15 have no sub-field.
	 */
	private PicX USR_LOGON_TIME;
	/* USR-LOGON-AAAA */
	private NumericVar USR_LOGON_AAAA;
	/* USR-LOGON-MM */
	private NumericVar USR_LOGON_MM;
	/* USR-LOGON-DD */
	private NumericVar USR_LOGON_DD;
	/* USR-LOGON-HH */
	private NumericVar USR_LOGON_HH;
	/* USR-LOGON-MINUTES */
	private NumericVar USR_LOGON_MINUTES;
	/* USR-CUST-INFO */
	private byte[] USR_CUST_INFO_MEM;
	/**
	 * 40-byte custom info. It is the same size as `RGU_CUST_INFO`, so the copy at offset 208 fills
	 * exactly the last 40 bytes of the 248-byte user row.
	 */
	private PicX USR_CUST_INFO;
	/* USR-COUNT */
	private byte[] USR_COUNT_MEM;
	/**
	 * Number of rows added to `GD_CLIENT` during the latest refresh. It is zeroed before the
	 * listing loop and shown in `LB_UCOUNT` afterwards.
	 */
	private NumericVar USR_COUNT;
	/* LOCK-COUNT */
	private byte[] LOCK_COUNT_MEM;
	/**
	 * Number of rows added to `GD_LOCK` during the latest refresh. It is zeroed before the listing
	 * loop and shown in `LB_LCOUNT` afterwards.
	 */
	private NumericVar LOCK_COUNT;
	/* LOCK-FILENAME */
	private byte[] LOCK_FILENAME_MEM;
	/**
	 * 50-byte locked file name. It is the same size as `RGL_FILENAME`, so the raw copy at offset 5
	 * fills that slot exactly.
	 */
	private PicX LOCK_FILENAME;
	/* LOCK-TID */
	private byte[] LOCK_TID_MEM;
	/**
	 * 5-digit thread id of a lock owner. It is passed to A$GET-USER to fetch that owner's name and
	 * program, then moved into the edited `RGL_TID`.
	 */
	private NumericVar LOCK_TID;
	/* LOCK-OPEN-MODE */
	private byte[] LOCK_OPEN_MODE_MEM;
	/**
	 * Open-mode code from A$LIST-LOCKS. Codes 1, 2, 3, 6 and 8 become Input, Output, I-O, Extend
	 * and Transaction; any other code keeps the previous row's text in `RGL_OPEN_MODE`.
	 */
	private NumericVar LOCK_OPEN_MODE;
	/* LOCK-MODE */
	private byte[] LOCK_MODE_MEM;
	private NumericVar LOCK_MODE;
	/* LOCK-KEY-VAL */
	private byte[] LOCK_KEY_VAL_MEM;
	private PicX LOCK_KEY_VAL;
	/* LOCK-KEY-LEN */
	private byte[] LOCK_KEY_LEN_MEM;
	private NumericVar LOCK_KEY_LEN;
	/* V-NOTE */
	private byte[] V_NOTE_MEM;
	/**
	 * One-digit visibility flag for `LB_NOTE`. It is reset to zero at the start of each users
	 * refresh and set to 1 when any listed client has type 2 or 3.
	 */
	private NumericVar V_NOTE;
	/* WRK-LOGON */
	private byte[] WRK_LOGON_MEM;
	/**
	 * Any-length work item. `GET_INFO` builds the formatted logon time here and shows it in
	 * `LB_LOGON_TIME`.
	 */
	private PicX WRK_LOGON;
	/* REC-GRID-USER */
	private byte[] REC_GRID_USER_MEM;
	/**
	 * 248-byte row buffer for `GD_CLIENT`. Slots: TID 0–31, ID 32–34, name 35–66, address 67–98,
	 * machine 99–130, program 131–162, type 163–194, date 195–202, time 203–207, custom info
	 * 208–247. `SEND_MESSAGE` also reads a selected row back into it.
	 */
	private PicX REC_GRID_USER;
	/* RGU-TID */
	private PicX RGU_TID;
	/* RGU-ID */
	private PicX RGU_ID;
	/* RGU-NAME */
	private PicX RGU_NAME;
	/* RGU-ADDR */
	private PicX RGU_ADDR;
	/* RGU-PCNAME */
	private PicX RGU_PCNAME;
	/* RGU-PROG */
	private PicX RGU_PROG;
	/* RGU-TYPE */
	private PicX RGU_TYPE;
	/* RGU-LOGON-DATE */
	private NumericVar RGU_LOGON_DATE;
	/* RGU-LOGON-TIME */
	private PicX RGU_LOGON_TIME;
	/* RGU-CUST-INFO */
	private PicX RGU_CUST_INFO;
	/* REC-GRID-LOCK */
	private byte[] REC_GRID_LOCK_MEM;
	/**
	 * 139-byte row buffer for `GD_LOCK`. Slots: edited TID 0–4, file 5–54, open mode 55–74, user
	 * name 75–106, program 107–138.
	 */
	private PicX REC_GRID_LOCK;
	/* RGL-TID */
	private PicNumEdit RGL_TID;
	/* RGL-FILENAME */
	private PicX RGL_FILENAME;
	/* RGL-OPEN-MODE */
	private PicX RGL_OPEN_MODE;
	/* RGL-NAME */
	private PicX RGL_NAME;
	/* RGL-PROG */
	private PicX RGL_PROG;
	/* WRK-SELECTION */
	private byte[] WRK_SELECTION_MEM;
	/**
	 * Any-length item that receives the grid's ROWS-SELECTED value. It holds row numbers separated
	 * by spaces, and `SEND_MESSAGE_LOOP` splits them with UNSTRING.
	 */
	private PicX WRK_SELECTION;
	/* WRK-ROW */
	private byte[] WRK_ROW_MEM;
	/**
	 * 3-digit row number taken from one field of `WRK_SELECTION`. `SEND_MESSAGE` uses it to
	 * address the grid row it reads.
	 */
	private NumericVar WRK_ROW;
	/* UNSTRING-POINTER */
	private byte[] UNSTRING_POINTER_MEM;
	/**
	 * 1-based scan position for the UNSTRING over `WRK_SELECTION`. It is advanced past each field
	 * and its delimiter.
	 */
	private NumericVar UNSTRING_POINTER;
	/* WRK-SIZE */
	private byte[] WRK_SIZE_MEM;
	/**
	 * Length of `WRK_SELECTION` after left justification. The send loop stops once
	 * `UNSTRING_POINTER` passes this length.
	 */
	private NumericVar WRK_SIZE;
	/* WRK-TID */
	private byte[] WRK_TID_MEM;
	/**
	 * Numeric target thread id, converted from the text in `RGU_TID` and passed to A$SEND_MESSAGE.
	 */
	private NumericVar WRK_TID;
	/* WRK-MESSAGE */
	private byte[] WRK_MESSAGE_MEM;
	/**
	 * Any-length message text, rebuilt for every recipient from `MSG_PREFIX` followed by this
	 * session's trimmed thread id.
	 */
	private PicX WRK_MESSAGE;
	/* MASK */
	private byte[] MASK_MEM;
	/**
	 * Root container of the screen, declared with the TEMPORARY style. The three tab pages and
	 * `PB_EXIT` are its children.
	 */
	private BaseGUIControl MASK;
	/* TB_AS */
	private BaseGUIControl TB_AS;
	/* TB_AS_PAGE1 */
	private byte[] TB_AS_PAGE1_MEM;
	/**
	 * Container for the first tab page. Every control on it carries TAB-GROUP `TB_AS` with
	 * TAB-GROUP-VALUE 1, so they belong to page 1.
	 */
	private BaseGUIControl TB_AS_PAGE1;
	/* LABEL */
	private BaseGUIControl LBL_THREAD_ID;
	/* LB_TID */
	private BaseGUIControl LB_TID;
	/* LABEL$1 */
	private BaseGUIControl LBL_USER_NAME;
	/* LB_UNAME */
	private BaseGUIControl LB_UNAME;
	/* LABEL$2 */
	private BaseGUIControl LBL_ADMIN;
	/* LB_ADMIN */
	private BaseGUIControl LB_ADMIN;
	/* LABEL$3 */
	private BaseGUIControl LBL_ADDRESS;
	/* LB_UADDR */
	private BaseGUIControl LB_UADDR;
	/* LABEL$4 */
	private BaseGUIControl LBL_MACHINE;
	/* LB_UCOMP */
	private BaseGUIControl LB_UCOMP;
	/* LABEL$5 */
	private BaseGUIControl LBL_PROGRAM;
	/* LB_UPROG */
	private BaseGUIControl LB_UPROG;
	/* LABEL$6 */
	private BaseGUIControl LBL_TYPE;
	/* LB_TYPE */
	private BaseGUIControl LB_TYPE;
	/* LABEL$7 */
	private BaseGUIControl LBL_LOGON_TIME;
	/* LB_LOGON_TIME */
	private BaseGUIControl LB_LOGON_TIME;
	/* LABEL$8 */
	private BaseGUIControl LBL_CUST_INFO;
	/* LB_CUST_INFO */
	private BaseGUIControl LB_CUST_INFO;
	/* TB_AS_PAGE2 */
	private byte[] TB_AS_PAGE2_MEM;
	/**
	 * Container for the second tab page. Its controls carry TAB-GROUP-VALUE 2 and hold the users
	 * grid with its buttons.
	 */
	private BaseGUIControl TB_AS_PAGE2;
	/* LABEL$9 */
	private BaseGUIControl LBL_USER_COUNT;
	/* LB_UCOUNT */
	private BaseGUIControl LB_UCOUNT;
	/* GD_CLIENT */
	private BaseGUIControl GD_CLIENT;
	/* PUSH_BUTTON */
	private BaseGUIControl PUSH_BUTTON;
	/* PUSH_BUTTON$1 */
	private BaseGUIControl PUSH_BUTTON_SEND;
	/* LB_NOTE */
	private BaseGUIControl LB_NOTE;
	/* TB_AS_PAGE3 */
	private byte[] TB_AS_PAGE3_MEM;
	/**
	 * Container for the third tab page. Its controls carry TAB-GROUP-VALUE 3 and hold the locks
	 * grid with its refresh button.
	 */
	private BaseGUIControl TB_AS_PAGE3;
	/* LABEL$10 */
	private BaseGUIControl LBL_LOCK_COUNT;
	/* LB_LCOUNT */
	private BaseGUIControl LB_LCOUNT;
	/* GD_LOCK */
	private BaseGUIControl GD_LOCK;
	/* PUSH_BUTTON$2 */
	private BaseGUIControl PUSH_BUTTON_LOCK_REFRESH;
	/* PB_EXIT */
	private BaseGUIControl PB_EXIT;

	/**
	 * Allocates each working-storage item in its own byte buffer. Sub-items such as `EVENT_TYPE`
	 * or the `RGU_*` slots are laid over their parent at fixed offsets, so writing one changes the
	 * parent's bytes. The screen is declared afterwards. The grids need the `RGU_*` and `RGL_*`
	 * fields to exist already, because their DATA-COLUMNS come from `getRecordPosition`.
	 */
	public ASHANDLING() {
	
		DEFAULT_FONT_MEM = Factory.getMem(4);
		// Allocates the font handle and binds it, through `setId`, to the font id registered under
		// DEFAULT-FONT.
		DEFAULT_FONT = Factory.getVarObject(DEFAULT_FONT_MEM, 0, 4, false, null, null, null, "DEFAULT-FONT", false, 10, 0, false, false, false).setId(FontCmp.getFont("DEFAULT-FONT"));
		
			EVENT_STATUS_MEM = Factory.getMem(25);
		EVENT_STATUS = Factory.getVarAlphanum(EVENT_STATUS_MEM, 0, 25, false, null, null, null, "EVENT-STATUS", false, false);
		// Binary view over bytes 0–3 of `EVENT_STATUS`. It shares memory with that area, so every
		// event stored there also sets it.
		EVENT_TYPE = Factory.getVarCompX(EVENT_STATUS, 0, 4, false, null, null, null, "EVENT-TYPE", false, 9, 0, false, false, false);
		
			SCREEN_CONTROL_MEM = Factory.getMem(10);
		SCREEN_CONTROL = Factory.getVarAlphanum(SCREEN_CONTROL_MEM, 0, 10, false, null, null, null, "SCREEN-CONTROL", false, false);
		// One-digit view over the first byte of `SCREEN_CONTROL`, written by `MAIN` before each
		// new accept.
		ACCEPT_CONTROL = Factory.getVarDisplayAcu(SCREEN_CONTROL, 0, 1, false, null, null, null, "ACCEPT-CONTROL", false, 1, 0, false, false, false);
		
			TERMINAL_ABILITIES_MEM = Factory.getMem(120);
		TERMINAL_ABILITIES = Factory.getVarAlphanum(TERMINAL_ABILITIES_MEM, 0, 120, false, null, null, null, "TERMINAL-ABILITIES", false, false);
		// Single byte at offset 34 of `TERMINAL_ABILITIES`, with no name of its own. It is
		// compared against "Y" in `MAIN`.
		TERMINAL_APP_SERVER = Factory.getVarAlphanum(TERMINAL_ABILITIES, 34, 1, false, null, null, null, null, false, false);
		
		LM_ZOOM_MEM = Factory.getMem(4);
		LM_ZOOM = Factory.getVarObject(LM_ZOOM_MEM, 0, 4, false, null, null, null, "LM-ZOOM", false, 10, 0, false, false, false).setId(LayoutCmp.getLayout("LM-ZOOM"));
		
		CRT_STATUS_MEM = Factory.getMem(4);
		CRT_STATUS = Factory.getVarDisplayAcu(CRT_STATUS_MEM, 0, 4, false, null, null, null, "CRT-STATUS", false, 4, 0, false, false, false);
		
		HWIN_MEM = Factory.getMem(4);
		HWIN = Factory.getVarObject(HWIN_MEM, 0, 4, false, null, null, null, "HWIN", false, 10, 0, false, false, false);
		
		CONTROL_FONT_MEM = Factory.getMem(4);
		CONTROL_FONT = Factory.getVarObject(CONTROL_FONT_MEM, 0, 4, false, null, null, null, "CONTROL-FONT", false, 10, 0, false, false, false);
		
		CLOSE_WIN_MEM = Factory.getMem(1);
		// `CLOSE_WIN` starts at `NUM_0`, so the main loop runs until `WIN_EVT` raises it.
		CLOSE_WIN = Factory.getVarDisplayAcu(CLOSE_WIN_MEM, 0, 1, false, NUM_0, null, null, "CLOSE-WIN", false, 1, 0, false, false, false);
		
		USRLIST_MEM = Factory.getMem(4);
		USRLIST = Factory.getVarObject(USRLIST_MEM, 0, 4, false, null, null, null, "USRLIST", false, 10, 0, false, false, false);
		
		LOCKLIST_MEM = Factory.getMem(4);
		LOCKLIST = Factory.getVarObject(LOCKLIST_MEM, 0, 4, false, null, null, null, "LOCKLIST", false, 10, 0, false, false, false);
		
		TH_ID_MEM = Factory.getMem(5);
		TH_ID = Factory.getVarDisplayAcu(TH_ID_MEM, 0, 5, false, null, null, null, "TH-ID", false, 5, 0, false, false, false);
		
		TH_ID_ED_MEM = Factory.getMem(5);
		// Edited item with picture `Z(5)`, so leading zeros become spaces when `TH_ID` is moved
		// into it.
		TH_ID_ED = Factory.getVarNumEdit(TH_ID_ED_MEM, 0, 5, false, null, null, null, "TH-ID-ED", false, "Z(5)", false, '$');
		
		USR_ID_MEM = Factory.getMem(5);
		USR_ID = Factory.getVarDisplayAcu(USR_ID_MEM, 0, 5, false, null, null, null, "USR-ID", false, 5, 0, true, false, false);
		
		USR_NAME_MEM = Factory.getMem(32);
		USR_NAME = Factory.getVarAlphanum(USR_NAME_MEM, 0, 32, false, null, null, null, "USR-NAME", false, false);
		
		USR_ADDR_MEM = Factory.getMem(32);
		USR_ADDR = Factory.getVarAlphanum(USR_ADDR_MEM, 0, 32, false, null, null, null, "USR-ADDR", false, false);
		
		USR_PCNAME_MEM = Factory.getMem(32);
		USR_PCNAME = Factory.getVarAlphanum(USR_PCNAME_MEM, 0, 32, false, null, null, null, "USR-PCNAME", false, false);
		
		USR_TID_MEM = Factory.getMem(32);
		USR_TID = Factory.getVarAlphanum(USR_TID_MEM, 0, 32, false, null, null, null, "USR-TID", false, false);
		
		USR_PROG_MEM = Factory.getMem(32);
		USR_PROG = Factory.getVarAlphanum(USR_PROG_MEM, 0, 32, false, null, null, null, "USR-PROG", false, false);
		
		USR_TYPE_MEM = Factory.getMem(1);
		USR_TYPE = Factory.getVarDisplayAcu(USR_TYPE_MEM, 0, 1, false, null, null, null, "USR-TYPE", false, 1, 0, false, false, false);
		
		USR_LOGON_TIME_MEM = Factory.getMem(16);
		USR_LOGON_TIME = Factory.getVarAlphanum(USR_LOGON_TIME_MEM, 0, 16, false, null, null, null, "USR-LOGON-TIME", false, false);
		// The five logon sub-fields sit at offsets 0, 4, 6, 8 and 10 inside `USR_LOGON_TIME`, and
		// A$LIST-USERS or A$CURRENT-USER fill them through that parent.
		USR_LOGON_AAAA = Factory.getVarDisplayAcu(USR_LOGON_TIME, 0, 4, false, null, null, null, "USR-LOGON-AAAA", false, 4, 0, false, false, false);
		USR_LOGON_MM = Factory.getVarDisplayAcu(USR_LOGON_TIME, 4, 2, false, null, null, null, "USR-LOGON-MM", false, 2, 0, false, false, false);
		USR_LOGON_DD = Factory.getVarDisplayAcu(USR_LOGON_TIME, 6, 2, false, null, null, null, "USR-LOGON-DD", false, 2, 0, false, false, false);
		USR_LOGON_HH = Factory.getVarDisplayAcu(USR_LOGON_TIME, 8, 2, false, null, null, null, "USR-LOGON-HH", false, 2, 0, false, false, false);
		USR_LOGON_MINUTES = Factory.getVarDisplayAcu(USR_LOGON_TIME, 10, 2, false, null, null, null, "USR-LOGON-MINUTES", false, 2, 0, false, false, false);
		
		USR_CUST_INFO_MEM = Factory.getMem(40);
		USR_CUST_INFO = Factory.getVarAlphanum(USR_CUST_INFO_MEM, 0, 40, false, null, null, null, "USR-CUST-INFO", false, false);
		
		USR_COUNT_MEM = Factory.getMem(5);
		USR_COUNT = Factory.getVarDisplayAcu(USR_COUNT_MEM, 0, 5, false, null, null, null, "USR-COUNT", false, 5, 0, false, false, false);
		
		LOCK_COUNT_MEM = Factory.getMem(5);
		LOCK_COUNT = Factory.getVarDisplayAcu(LOCK_COUNT_MEM, 0, 5, false, null, null, null, "LOCK-COUNT", false, 5, 0, false, false, false);
		
		LOCK_FILENAME_MEM = Factory.getMem(50);
		LOCK_FILENAME = Factory.getVarAlphanum(LOCK_FILENAME_MEM, 0, 50, false, null, null, null, "LOCK-FILENAME", false, false);
		
		LOCK_TID_MEM = Factory.getMem(5);
		LOCK_TID = Factory.getVarDisplayAcu(LOCK_TID_MEM, 0, 5, false, null, null, null, "LOCK-TID", false, 5, 0, false, false, false);
		
		LOCK_OPEN_MODE_MEM = Factory.getMem(5);
		LOCK_OPEN_MODE = Factory.getVarDisplayAcu(LOCK_OPEN_MODE_MEM, 0, 5, false, null, null, null, "LOCK-OPEN-MODE", false, 5, 0, false, false, false);
		
		LOCK_MODE_MEM = Factory.getMem(5);
		LOCK_MODE = Factory.getVarDisplayAcu(LOCK_MODE_MEM, 0, 5, false, null, null, null, "LOCK-MODE", false, 5, 0, false, false, false);
		
		LOCK_KEY_VAL_MEM = Factory.getMem(256);
		LOCK_KEY_VAL = Factory.getVarAlphanum(LOCK_KEY_VAL_MEM, 0, 256, false, null, null, null, "LOCK-KEY-VAL", false, false);
		
		LOCK_KEY_LEN_MEM = Factory.getMem(3);
		LOCK_KEY_LEN = Factory.getVarDisplayAcu(LOCK_KEY_LEN_MEM, 0, 3, false, null, null, null, "LOCK-KEY-LEN", false, 3, 0, false, false, false);
		
		V_NOTE_MEM = Factory.getMem(1);
		V_NOTE = Factory.getVarDisplayAcu(V_NOTE_MEM, 0, 1, false, null, null, null, "V-NOTE", false, 1, 0, false, false, false);
		
		// Starts with a zero-length buffer and is declared as any-length. Its content comes only
		// from the STRING in `GET_INFO`.
		WRK_LOGON_MEM = Factory.getMem(0);
		WRK_LOGON = Factory.getVarXAnyLength(WRK_LOGON_MEM, 0, 0, false, null, null, null, "WRK-LOGON", false, false);
		
		REC_GRID_USER_MEM = Factory.getMem(248);
		REC_GRID_USER = Factory.getVarAlphanum(REC_GRID_USER_MEM, 0, 248, false, null, null, null, "REC-GRID-USER", false, false);
		// Offsets and lengths here must match the raw `System.arraycopy`/`Factory.cp` targets in
		// `GET_USERS_LIST`. Changing one without the other would write the wrong bytes into the
		// row.
		RGU_TID = Factory.getVarAlphanum(REC_GRID_USER, 0, 32, false, null, null, null, "RGU-TID", false, false);
		RGU_ID = Factory.getVarAlphanum(REC_GRID_USER, 32, 3, false, null, null, null, "RGU-ID", false, false);
		RGU_NAME = Factory.getVarAlphanum(REC_GRID_USER, 35, 32, false, null, null, null, "RGU-NAME", false, false);
		RGU_ADDR = Factory.getVarAlphanum(REC_GRID_USER, 67, 32, false, null, null, null, "RGU-ADDR", false, false);
		RGU_PCNAME = Factory.getVarAlphanum(REC_GRID_USER, 99, 32, false, null, null, null, "RGU-PCNAME", false, false);
		RGU_PROG = Factory.getVarAlphanum(REC_GRID_USER, 131, 32, false, null, null, null, "RGU-PROG", false, false);
		RGU_TYPE = Factory.getVarAlphanum(REC_GRID_USER, 163, 32, false, null, null, null, "RGU-TYPE", false, false);
		// 8-digit display slot at offset 195 that `FORMAT_LOGON_DATE` fills with year, month and
		// day bytes.
		RGU_LOGON_DATE = Factory.getVarDisplayAcu(REC_GRID_USER, 195, 8, false, null, null, null, "RGU-LOGON-DATE", false, 8, 0, false, false, false);
		RGU_LOGON_TIME = Factory.getVarAlphanum(REC_GRID_USER, 203, 5, false, null, null, null, "RGU-LOGON-TIME", false, false);
		RGU_CUST_INFO = Factory.getVarAlphanum(REC_GRID_USER, 208, 40, false, null, null, null, "RGU-CUST-INFO", false, false);
		
		REC_GRID_LOCK_MEM = Factory.getMem(139);
		REC_GRID_LOCK = Factory.getVarAlphanum(REC_GRID_LOCK_MEM, 0, 139, false, null, null, null, "REC-GRID-LOCK", false, false);
		// Zero-suppressed `Z(5)` slot at offset 0. A lock owner TID of 7 appears in the grid as "
		// 7".
		RGL_TID = Factory.getVarNumEdit(REC_GRID_LOCK, 0, 5, false, null, null, null, "RGL-TID", false, "Z(5)", false, '$');
		RGL_FILENAME = Factory.getVarAlphanum(REC_GRID_LOCK, 5, 50, false, null, null, null, "RGL-FILENAME", false, false);
		RGL_OPEN_MODE = Factory.getVarAlphanum(REC_GRID_LOCK, 55, 20, false, null, null, null, "RGL-OPEN-MODE", false, false);
		RGL_NAME = Factory.getVarAlphanum(REC_GRID_LOCK, 75, 32, false, null, null, null, "RGL-NAME", false, false);
		RGL_PROG = Factory.getVarAlphanum(REC_GRID_LOCK, 107, 32, false, null, null, null, "RGL-PROG", false, false);
		
		WRK_SELECTION_MEM = Factory.getMem(0);
		WRK_SELECTION = Factory.getVarXAnyLength(WRK_SELECTION_MEM, 0, 0, false, null, null, null, "WRK-SELECTION", false, false);
		
		WRK_ROW_MEM = Factory.getMem(3);
		WRK_ROW = Factory.getVarDisplayAcu(WRK_ROW_MEM, 0, 3, false, null, null, null, "WRK-ROW", false, 3, 0, false, false, false);
		
		UNSTRING_POINTER_MEM = Factory.getMem(5);
		UNSTRING_POINTER = Factory.getVarDisplayAcu(UNSTRING_POINTER_MEM, 0, 5, false, null, null, null, "UNSTRING-POINTER", false, 5, 0, false, false, false);
		
		WRK_SIZE_MEM = Factory.getMem(5);
		WRK_SIZE = Factory.getVarDisplayAcu(WRK_SIZE_MEM, 0, 5, false, null, null, null, "WRK-SIZE", false, 5, 0, false, false, false);
		
		WRK_TID_MEM = Factory.getMem(5);
		WRK_TID = Factory.getVarDisplayAcu(WRK_TID_MEM, 0, 5, false, null, null, null, "WRK-TID", false, 5, 0, false, false, false);
		
		WRK_MESSAGE_MEM = Factory.getMem(0);
		WRK_MESSAGE = Factory.getVarXAnyLength(WRK_MESSAGE_MEM, 0, 0, false, null, null, null, "WRK-MESSAGE", false, false);
		
		// Registers the program name with the GUI environment before any control of this screen is
		// declared.
		ScrFactory.getGUIEnviroment().setProgName("ASHANDLING");
		MASK_MEM = Factory.getMem(0);
		// TEMPORARY container used as parent for the tab control, the pages and the Exit button.
		MASK = ScrFactory.getControl("MASK", null, null).setStyle("TEMPORARY").setPrompt(true).endDeclaration();
		TB_AS = ScrFactory.getGUITab("TB_AS", MASK).setStyle("ALLOW-CONTAINER").setLinesInCell(true).setSizesInCell(true).setSize(NUM_195_SCALE1.num().floatValue(), NUM_68.theValue.floatValue()).setAtColumn(NUM_2.theValue.floatValue()).setAtLine(NUM_1.theValue.floatValue()).setPrompt(true).endDeclaration();
		TB_AS_PAGE1_MEM = Factory.getMem(0);
		// Page 1 container, shown while tab value 1 is active. Its TAB-GROUP-VALUE must match that
		// of each control placed on it.
		TB_AS_PAGE1 = ScrFactory.getControl("TB_AS_PAGE1", MASK, null).setStyle("TEMPORARY").setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		// Page 1 holds pairs of labels: a caption 30 cells wide at column 3 and a value label at
		// column 32. The pairs sit on rows 2, 4, 6 and so on up to 18. The value labels receive
		// text at run time through `modifyTitle`.
		LBL_THREAD_ID = ScrFactory.getGUILabel("LABEL", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(CAP_THREAD_ID).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_TID = ScrFactory.getGUILabel("LB_TID", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_10.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_USER_NAME = ScrFactory.getGUILabel("LABEL$1", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(CAP_USER_NAME).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_UNAME = ScrFactory.getGUILabel("LB_UNAME", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_ADMIN = ScrFactory.getGUILabel("LABEL$2", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setTitle(CAP_ADMIN).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_ADMIN = ScrFactory.getGUILabel("LB_ADMIN", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_ADDRESS = ScrFactory.getGUILabel("LABEL$3", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setTitle(CAP_ADDRESS).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_UADDR = ScrFactory.getGUILabel("LB_UADDR", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_8.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_MACHINE = ScrFactory.getGUILabel("LABEL$4", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setTitle(CAP_MACHINE).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_UCOMP = ScrFactory.getGUILabel("LB_UCOMP", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_10.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_PROGRAM = ScrFactory.getGUILabel("LABEL$5", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setTitle(CAP_PROGRAM).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_UPROG = ScrFactory.getGUILabel("LB_UPROG", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_12.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_TYPE = ScrFactory.getGUILabel("LABEL$6", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setTitle(CAP_TYPE).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_TYPE = ScrFactory.getGUILabel("LB_TYPE", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_14.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_LOGON_TIME = ScrFactory.getGUILabel("LABEL$7", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setTitle(CAP_LOGON_TIME).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_LOGON_TIME = ScrFactory.getGUILabel("LB_LOGON_TIME", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_16.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LBL_CUST_INFO = ScrFactory.getGUILabel("LABEL$8", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setTitle(CAP_CUST_INFO).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		LB_CUST_INFO = ScrFactory.getGUILabel("LB_CUST_INFO", TB_AS_PAGE1).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_18.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_1).endDeclaration();
		TB_AS_PAGE2_MEM = Factory.getMem(0);
		// Page 2 container for the users list, tab value 2.
		TB_AS_PAGE2 = ScrFactory.getControl("TB_AS_PAGE2", MASK, null).setStyle("TEMPORARY").setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		LBL_USER_COUNT = ScrFactory.getGUILabel("LABEL$9", TB_AS_PAGE2).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(CAP_USER_COUNT).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		LB_UCOUNT = ScrFactory.getGUILabel("LB_UCOUNT", TB_AS_PAGE2).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		// Users grid, 6 lines by 65 columns, with 10 columns starting at display positions 1, 6,
		// 10, 20, 31, 43, 56, 66, 76 and 86. Each one is mapped to the matching `RGU_*` slot. The
		// first column is centered, the rest are left aligned, and all hold text. VIRTUAL-WIDTH
		// 110 is wider than the 65 visible columns, which is where HSCROLL comes in.
		GD_CLIENT = ScrFactory.getGUIGrid("GD_CLIENT", TB_AS_PAGE2).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("COLUMN-HEADINGS").setStyle("HSCROLL").setStyle("BOXED").setSizesInCell(true).setSize(NUM_6.theValue.floatValue(), NUM_65.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).setProp("DISPLAY-COLUMNS", NUM_1).setProp("DISPLAY-COLUMNS", NUM_6).setProp("DISPLAY-COLUMNS", NUM_10).setProp("DISPLAY-COLUMNS", NUM_20).setProp("DISPLAY-COLUMNS", NUM_31).setProp("DISPLAY-COLUMNS", NUM_43).setProp("DISPLAY-COLUMNS", NUM_56).setProp("DISPLAY-COLUMNS", NUM_66).setProp("DISPLAY-COLUMNS", NUM_76).setProp("DISPLAY-COLUMNS", NUM_86).setProp("DATA-COLUMNS", (CobValue) RGU_TID.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_ID.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_NAME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_ADDR.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_PCNAME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_PROG.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_TYPE.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_LOGON_DATE.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_LOGON_TIME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGU_CUST_INFO.getRecordPosition()).setProp("ALIGNMENT", VAL_C).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("PROTECTION", NUM_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_NEG_14675438).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("HEADING-COLOR", NUM_257).setProp("BORDER-COLOR-RGB", NUM_11316396).setProp("SELECTION-MODE", NUM_12).setProp("ROW-SELECTED-FOREGROUND-COLOR-RGB", NUM_10268899).setProp("ROW-SELECTED-BACKGROUND-COLOR-RGB", NUM_2968991).setProp("VIRTUAL-WIDTH", NUM_110).endDeclaration();
		// Refresh button. Its exception value 101 ends the accept with `CRT_STATUS` 101, and
		// `MAIN` answers that by running `GET_USERS_LIST`.
		PUSH_BUTTON = ScrFactory.getGUIPushButton("PUSH_BUTTON", TB_AS_PAGE2).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(BTN_REFRESH).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_101).endDeclaration();
		// Send button. Its exception value 102 ends the accept, and `MAIN` answers that by running
		// `SEND_MESSAGE_LOOP` over the grid's selected rows.
		PUSH_BUTTON_SEND = ScrFactory.getGUIPushButton("PUSH_BUTTON$1", TB_AS_PAGE2).setSizesInCell(true).setSizes(NUM_27.theValue.floatValue()).setAtColumn(NUM_12.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(BTN_SEND).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).setProp("EXCEPTION-VALUE", NUM_102).endDeclaration();
		// Footnote label whose visibility is tied to `V_NOTE`. `GET_USERS_LIST` refreshes it after
		// listing.
		LB_NOTE = ScrFactory.getGUILabel("LB_NOTE", TB_AS_PAGE2).setAtColumn(NUM_40.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(NOTE_RUNNING).setPrompt(true).setVisible(V_NOTE).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_2).endDeclaration();
		TB_AS_PAGE3_MEM = Factory.getMem(0);
		// Page 3 container for the locks list, tab value 3.
		TB_AS_PAGE3 = ScrFactory.getControl("TB_AS_PAGE3", MASK, null).setStyle("TEMPORARY").setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_3).endDeclaration();
		LBL_LOCK_COUNT = ScrFactory.getGUILabel("LABEL$10", TB_AS_PAGE3).setSizesInCell(true).setSizes(NUM_30.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setTitle(CAP_LOCK_COUNT).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_3).endDeclaration();
		LB_LCOUNT = ScrFactory.getGUILabel("LB_LCOUNT", TB_AS_PAGE3).setSizesInCell(true).setSizes(NUM_40.theValue.floatValue()).setAtColumn(NUM_32.theValue.floatValue()).setAtLine(NUM_4.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_3).endDeclaration();
		// Locks grid with the same size and position as the users grid. It has 5 columns starting
		// at 1, 6, 20, 30 and 40, mapped to the `RGL_*` slots, and VIRTUAL-WIDTH 61.
		GD_LOCK = ScrFactory.getGUIGrid("GD_LOCK", TB_AS_PAGE3).setStyle("CENTERED-HEADINGS").setStyle("VSCROLL").setStyle("COLUMN-HEADINGS").setStyle("HSCROLL").setStyle("BOXED").setSizesInCell(true).setSize(NUM_6.theValue.floatValue(), NUM_65.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_6.theValue.floatValue()).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_3).setProp("DISPLAY-COLUMNS", NUM_1).setProp("DISPLAY-COLUMNS", NUM_6).setProp("DISPLAY-COLUMNS", NUM_20).setProp("DISPLAY-COLUMNS", NUM_30).setProp("DISPLAY-COLUMNS", NUM_40).setProp("DATA-COLUMNS", (CobValue) RGL_TID.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGL_FILENAME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGL_OPEN_MODE.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGL_NAME.getRecordPosition()).setProp("DATA-COLUMNS", (CobValue) RGL_PROG.getRecordPosition()).setProp("ALIGNMENT", VAL_C).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("ALIGNMENT", VAL_L).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("DATA-TYPES", VAL_X).setProp("PROTECTION", NUM_1).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_0).setProp("ROW-BACKGROUND-COLOR-PATTERN", NUM_NEG_14675438).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("COLUMN-DIVIDERS", NUM_1).setProp("HEADING-COLOR", NUM_257).setProp("BORDER-COLOR-RGB", NUM_11316396).setProp("VIRTUAL-WIDTH", NUM_61).endDeclaration();
		// Refresh button on the locks page. Exception value 201 makes `MAIN` run `GET_LOCKS_LIST`.
		PUSH_BUTTON_LOCK_REFRESH = ScrFactory.getGUIPushButton("PUSH_BUTTON$2", TB_AS_PAGE3).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_3.theValue.floatValue()).setAtLine(NUM_17.theValue.floatValue()).setTitle(BTN_REFRESH).setPrompt(true).setProp("TAB-GROUP", TB_AS).setProp("TAB-GROUP-VALUE", NUM_3).setProp("EXCEPTION-VALUE", NUM_201).endDeclaration();
		// Exit button, placed directly on `MASK` with no TAB-GROUP. Its exception value 27 is the
		// `CRT_STATUS` value that ends `MAIN`'s loop.
		PB_EXIT = ScrFactory.getGUIPushButton("PB_EXIT", MASK).setSizesInCell(true).setSizes(NUM_8.theValue.floatValue()).setAtColumn(NUM_62.theValue.floatValue()).setAtLine(NUM_20.theValue.floatValue()).setTitle(BTN_EXIT).setPrompt(true).setProp("EXCEPTION-VALUE", NUM_27).endDeclaration();
		
	
		// `RETURN_CODE` and `TRANSACTION_STATUS` are allocated after the screen. Nothing in the
		// constructor reads them before this point.
		RETURN_CODE_MEM = Factory.getMem(8);
		RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM, 0, 8, false, NUM_0, null, null, "RETURN-CODE", false, 18, 0, true, false, false);
		TRANSACTION_STATUS_MEM = Factory.getMem(2);
		TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM, 0, 2, false, null, null, null, "TRANSACTION-STATUS", false, false);
	
	}
	
	/**
	 * Saves the arguments both on this object and in the shared Factory. It returns null, so
	 * `main` ends up passing a null argument array to `call`.
	 */
	public Object[] _setCommandLineArgs(String args[]) {
		Factory factory = Factory.get();
		gArgs = args;
		factory.gArgs = args;
		return null;
	}
	
	/**
	 * Entry point that drives the program through the runtime's call stack. The loop body repeats
	 * only when a `NewRunUnitException` asks to start another program; every other path ends in
	 * `stopRun` and `System.exit`.
	 */
	public static void main(String argv_[]) {
		Object[] argv=argv_;
		int exitCode = 0;
		// Makes the GUI factory available before the program object builds its controls in the
		// constructor.
		ScreenUtility.getGuiFactory();
		IscobolCall call = new ASHANDLING();
		Object[] args = ((ASHANDLING)call)._setCommandLineArgs(argv_);
		Logger log = LoggerFactory.get(2);
		do {
			try {
				// Pushes the program onto the runtime's active call stack before running it, and
				// passes the raw argv along.
				call = Factory.activeCallsPush(call, argv);
				if(log != null) log.info("ENTER PROGRAM 'ASHANDLING' {");
				CobolVar result = (CobolVar)call.call(args);
				// Normal completion: the value returned by `call`, `RETURN_CODE` unless a GOBACK
				// value was given, becomes the process exit code.
				exitCode = result.toint();
			} catch (NewRunUnitException e) {
				// A new run unit was requested: the current entry is popped, and the loop restarts
				// with the program and arguments carried by the exception.
				Factory.activeCallsPop();
				call = e.call;
				argv = args = e.argv;
				continue;
			} catch (StopRunException e) {
				exitCode = e.getExitCode();
			} catch (Throwable t) {
				Logger tmpLog = LoggerFactory.getCurrLog();
				if(tmpLog != null) {
					StringWriter sw = new StringWriter();
					t.printStackTrace(new PrintWriter(sw));
					tmpLog.info(sw.toString());
				}
				ErrorBox.show(t);
				exitCode = 255;
			} finally {
				if(log != null) log.info("EXIT PROGRAM 'ASHANDLING' }");
			}
			// Runs the runtime's stop-run handling with the chosen code before the JVM exits.
			Factory.stopRun(exitCode);
			System.exit(exitCode);
		} while(true);
	}
	
	public int iscobolVersion() {
		return 1131;
	}
	
	public int iscobolRequired() {
		return 1128;
	}	
	
	/**
	 * Option list handed to `Factory.checkCompileFlags` by the static initializer below.
	 */
	public static final String [] $comp_flags$ = {
		"ASHANDLING", 
		"-oe", 
		"-b", 
		"-sp=/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/copy:/home/builder/jenkins/workspace/isCOBOL_2024R2_64_Linux/dev/iscobol/branches/b1131_2024_R2/vendor-samples/../vendor-samples/src/cobol/issamples", 
		"-jc", 
		"-cghv", 
		"-g", 
		"-jj"
		};	

	static {
		// `NoSuchMethodError` is swallowed, so the class still loads when the runtime in use lacks
		// `checkCompileFlags`.
		try {
			Factory.checkCompileFlags($comp_flags$);
		} catch (NoSuchMethodError e) {}
	}
	
	private static byte[] $classUID$ = new byte[] {115, 116, 115, 119, 115, 121, 118, 114, 115, 116, 115, 119, 115, 113, 115, 119, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113, 114, 124, 115, 121, 115, 121, 115, 121, 115, 121, 115, 113, 115, 114, 115, 115, 115, 113};

	final NumericLiteralAll FIGURATIVE_ZERO = Factory.getFigurativeZero(false);
	/**
	 * String literals used as label captions, grid headings, type and open-mode names, tab
	 * captions and message text. Numeric literals are used as screen positions, sizes, exception
	 * values and call opcodes.
	 */
	static final PicX THIN_JVM_TITLE = Factory.getStrLiteral("Thin in separate JVM");
	static final NumericVar NUM_110 = Factory.getNumLiteral(110L, 3, 0, false);
	static final PicX CAP_LOGON_TIME = Factory.getStrLiteral("Logon time (UTC):");
	static final NumericVar NUM_10 = Factory.getNumLiteral(10L, 2, 0, false);
	static final PicX CAP_USER_COUNT = Factory.getStrLiteral("Number of connected users:");
	static final PicX DASH_SEP = Factory.getStrLiteral(" - ");
	static final NumericVar NUM_12 = Factory.getNumLiteral(12L, 2, 0, false);
	static final NumericVar NUM_14 = Factory.getNumLiteral(14L, 2, 0, false);
	static final NumericVar NUM_16 = Factory.getNumLiteral(16L, 2, 0, false);
	static final PicX HDR_PROGRAM = Factory.getStrLiteral("Program");
	static final NumericVar NUM_17 = Factory.getNumLiteral(17L, 2, 0, false);
	static final NumericVar NUM_18 = Factory.getNumLiteral(18L, 2, 0, false);
	static final PicX CAP_LOCK_COUNT = Factory.getStrLiteral("Number of active locks:");
	static final PicX HDR_MACHINE = Factory.getStrLiteral("Machine name");
	/**
	 * `NUM_0`, `NUM_1`, `NUM_2` and `NUM_3` also serve as call opcodes and return-code comparands.
	 * `NUM_1` and `NUM_2` make up the endless-loop conditions in the listing routines.
	 */
	static final NumericVar NUM_0 = Factory.getNumLiteral(0L, 1, 0, false);
	static final NumericVar NUM_1 = Factory.getNumLiteral(1L, 1, 0, false);
	static final NumericVar NUM_2 = Factory.getNumLiteral(2L, 1, 0, false);
	static final PicX OPEN_INPUT = Factory.getStrLiteral("Input");
	static final NumericVar NUM_3 = Factory.getNumLiteral(3L, 1, 0, false);
	static final PicX NOTE_RUNNING = Factory.getStrLiteral("* = is running in a in separate JVM");
	static final PicX HDR_CUST_INFO = Factory.getStrLiteral("Cust. info");
	static final NumericVar NUM_4 = Factory.getNumLiteral(4L, 1, 0, false);
	static final PicX HDR_FILE = Factory.getStrLiteral("File");
	static final NumericVar NUM_6 = Factory.getNumLiteral(6L, 1, 0, false);
	static final NumericVar NUM_8 = Factory.getNumLiteral(8L, 1, 0, false);
	static final PicX HDR_TIME = Factory.getStrLiteral("Time (UTC)");
	static final NumericVar NUM_20 = Factory.getNumLiteral(20L, 2, 0, false);
	static final NumericVar NUM_21 = Factory.getNumLiteral(21L, 2, 0, false);
	static final NumericVar NUM_27 = Factory.getNumLiteral(27L, 2, 0, false);
	static final PicX HDR_ADMIN = Factory.getStrLiteral("Admin");
	static final PicX CAP_ADDRESS = Factory.getStrLiteral("Address:");
	static final PicX CAP_CUST_INFO = Factory.getStrLiteral("Custom info:");
	static final NumericVar NUM_257 = Factory.getNumLiteral(257L, 3, 0, false);
	static final PicX VAL_YES = Factory.getStrLiteral("Yes");
	static final NumericVar NUM_30 = Factory.getNumLiteral(30L, 2, 0, false);
	static final NumericVar NUM_31 = Factory.getNumLiteral(31L, 2, 0, false);
	static final NumericVar NUM_32 = Factory.getNumLiteral(32L, 2, 0, false);
	static final NumericVar NUM_2968991 = Factory.getNumLiteral(2968991L, 7, 0, false);
	static final PicX CAP_TYPE = Factory.getStrLiteral("Type:");
	static final PicX VAL_X = Factory.getStrLiteral("X");
	static final PicX SPACES = Factory.getFigurativeSpace();
	static final PicX VAL_THIN = Factory.getStrLiteral("Thin");
	static final PicX VAL_WEB_STAR = Factory.getStrLiteral("Web*");
	static final PicX BTN_REFRESH = Factory.getStrLiteral("Refresh");
	static final PicX CAP_PROGRAM = Factory.getStrLiteral("Launched program:");
	static final NumericVar NUM_40 = Factory.getNumLiteral(40L, 2, 0, false);
	static final PicX TAB_USERS = Factory.getStrLiteral("Connected users");
	static final NumericVar NUM_43 = Factory.getNumLiteral(43L, 2, 0, false);
	static final PicX CAP_ADMIN = Factory.getStrLiteral("Admin user:");
	static final PicX VAL_THIN_STAR = Factory.getStrLiteral("Thin*");
	static final PicX VAL_WEBCLIENT = Factory.getStrLiteral("WebClient");
	static final PicX VAL_Y = Factory.getStrLiteral("Y");
	static final PicX VAL_EXTEND = Factory.getStrLiteral("Extend");
	static final PicX VAL_OUTPUT = Factory.getStrLiteral("Output");
	static final PicX VAL_WEB = Factory.getStrLiteral("Web");
	static final PicX TAB_MY_CLIENT = Factory.getStrLiteral("My client info");
	static final NumericVar NUM_56 = Factory.getNumLiteral(56L, 2, 0, false);
	static final PicX HDR_LOGON_DATE = Factory.getStrLiteral("Logon Date");
	static final PicX TAB_LOCKS = Factory.getStrLiteral("Active Locks");
	/**
	 * Return codes -1, -2 and -3 from A$SEND_MESSAGE, each mapped to its own message box in
	 * `SEND_MESSAGE`.
	 */
	static final NumericVar NUM_NEG_1 = Factory.getNumLiteral(-1L, 1, 0, false);
	static final NumericVar NUM_NEG_2 = Factory.getNumLiteral(-2L, 1, 0, false);
	static final NumericVar NUM_NEG_3 = Factory.getNumLiteral(-3L, 1, 0, false);
	static final PicX MSG_PREFIX = Factory.getStrLiteral("This is a sample message for you from TID # ");
	static final NumericVar NUM_201 = Factory.getNumLiteral(201L, 3, 0, false);
	static final PicX HDR_TID = Factory.getStrLiteral("TID");
	static final PicX WEBCLIENT_JVM_TITLE = Factory.getStrLiteral("WebClient in separate JVM");
	/**
	 * Shown in place of the lock count when A$LIST-LOCKS opcode 1 returns a handle below 1.
	 */
	static final PicX MSG_LOCK_MGR = Factory.getStrLiteral("0 (verify iscobol.file.lock_manager)");
	static final PicX CAP_USER_NAME = Factory.getStrLiteral("User name:");
	static final NumericVar NUM_61 = Factory.getNumLiteral(61L, 2, 0, false);
	static final NumericVar NUM_62 = Factory.getNumLiteral(62L, 2, 0, false);
	static final PicX HDR_ADDRESS = Factory.getStrLiteral("Address");
	static final NumericVar NUM_65 = Factory.getNumLiteral(65L, 2, 0, false);
	static final NumericVar NUM_NEG_14675438 = Factory.getNumLiteral(-14675438L, 8, 0, false);
	static final NumericVar NUM_66 = Factory.getNumLiteral(66L, 2, 0, false);
	static final NumericVar NUM_68 = Factory.getNumLiteral(68L, 2, 0, false);
	static final PicX WIN_TITLE = Factory.getStrLiteral("Application server info");
	static final PicX HDR_OPEN_MODE = Factory.getStrLiteral("Open mode");
	static final PicX BTN_SEND = Factory.getStrLiteral("Send Message to selected client");
	static final PicX COLON = Factory.getStrLiteral(":");
	static final PicX BTN_EXIT = Factory.getStrLiteral("Exit");
	/**
	 * Two-byte literal placed between the two parts of the message-box texts built in
	 * `SEND_MESSAGE_LOOP` and `SEND_MESSAGE`.
	 */
	static final PicX NEWLINE = Factory.getStrLiteral(new byte[] {13,10});
	static final PicX CAP_MACHINE = Factory.getStrLiteral("Machine name:");
	static final PicX VAL_IO = Factory.getStrLiteral("I-O");
	static final PicX CAP_THREAD_ID = Factory.getStrLiteral("Thread ID:");
	static final NumericVar NUM_70 = Factory.getNumLiteral(70L, 2, 0, false);
	static final NumericVar NUM_76 = Factory.getNumLiteral(76L, 2, 0, false);
	static final PicX VAL_C = Factory.getStrLiteral("C");
	static final PicX MSG_USER_COUNT_ERR = Factory.getStrLiteral("Error on users count");
	static final NumericVar NUM_11316396 = Factory.getNumLiteral(11316396L, 8, 0, false);
	static final NumericVar NUM_10268899 = Factory.getNumLiteral(10268899L, 8, 0, false);
	static final PicX VAL_TRANSACTION = Factory.getStrLiteral("Transaction");
	static final PicX VAL_NO = Factory.getStrLiteral("No");
	static final NumericVar NUM_101 = Factory.getNumLiteral(101L, 3, 0, false);
	static final NumericVar NUM_102 = Factory.getNumLiteral(102L, 3, 0, false);
	static final PicX HDR_USER_NAME = Factory.getStrLiteral("User Name");
	/**
	 * Scaled literal: 195 with one decimal place, i.e. 19.5, used as the tab control's height in
	 * `TB_AS`.
	 */
	static final NumericVar NUM_195_SCALE1 = Factory.getNumLiteral(195L, 2, 1, false);
	static final PicX VAL_L = Factory.getStrLiteral("L");
	static final PicX HDR_TYPE = Factory.getStrLiteral("Type");
	static final NumericVar NUM_86 = Factory.getNumLiteral(86L, 2, 0, false);

	/**
	 * Runs the program as a called unit. It checks the runtime version, fills `gArgs` from argv
	 * when `_setCommandLineArgs` has not, then performs sections 1 through 8. A GOBACK carrying a
	 * value returns that value; otherwise `RETURN_CODE` is returned.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		if(gArgs == null && argv != null){
			gArgs = new String [argv.length];
			for (int i = 0; i < argv.length; i++) {
				if (argv[i] != null) gArgs[i] = argv[i].toString();
			}
			Factory.get().gArgs = gArgs;
		}
		// The range starts at `MAIN`. `MAIN` leaves only by throwing, so the later sections in the
		// range are never reached by falling through.
		int section = 1;
		int lastSection = 8;
		try {
			perform(section,lastSection);
		} catch (GobackException ge) {
			if (ge.getReturnValue()!=null){
				CobolVar r = ge.getReturnValue();
				return r;
			}
		} catch (Throwable t) {
			throw t;
		}
		return RETURN_CODE;
	}

	/**
	 * Section dispatcher. Cases have no break between them, so starting at `section` runs each
	 * following section in order until the one equal to `lastSection`. For example, `perform(2,
	 * 3)` runs `GET_INFO` then `GET_USERS_LIST`, while `perform(8, 8)` runs only `WIN_EVT`.
	 */
	public void perform(int section, int lastSection) {
		boolean running = true;
		while (running) {
			try {
				switch(section) {
					case 1:
						section = MAIN();
						if (lastSection == 1) {
							running = false;
							break;
						}
					case 2:
						section = GET_INFO();
						if (lastSection == 2) {
							running = false;
							break;
						}
					case 3:
						section = GET_USERS_LIST();
						if (lastSection == 3) {
							running = false;
							break;
						}
					case 4:
						section = SEND_MESSAGE_LOOP();
						if (lastSection == 4) {
							running = false;
							break;
						}
					case 5:
						section = SEND_MESSAGE();
						if (lastSection == 5) {
							running = false;
							break;
						}
					case 6:
						section = FORMAT_LOGON_DATE();
						if (lastSection == 6) {
							running = false;
							break;
						}
					case 7:
						section = GET_LOCKS_LIST();
						if (lastSection == 7) {
							running = false;
							break;
						}
					case 8:
						section = WIN_EVT();
						if (lastSection == 8) {
							running = false;
							break;
						}
						break;
					default:
						break;
				}
				// Reached after the chosen range has run without a jump, so the while loop ends.
				running = false;
			} catch (GotoException ge) {
				// A GO TO jump resumes the dispatch at the section number carried by the
				// exception, keeping the same `lastSection`.
				section = ge.parNum;
			} catch (ExitSectionException ge) {
				// EXIT SECTION ends the whole perform at once.
				running = false;
			}
		}
	}

	/**
	 * Sets up the window and screen, loads the data and runs the accept loop until Exit or close.
	 * It always finishes by throwing `GobackException`, either when the terminal check fails or
	 * after destroying the window at the end.
	 */
	private final int MAIN() throws GotoException {
		try { 
				// CUST_FONT fills `CONTROL_FONT` by reference. If it cannot be called, the
				// `CallOverflowException` is kept and `DEFAULT_FONT` is copied in instead, so the
				// window always gets a font handle.
				RETURN_CODE.set((Object) Factory.call("CUST_FONT",null,new CobolVar[]{
					CONTROL_FONT.byRef()
				}));
			} catch (CallOverflowException ce) {
				EXCEPTION_OBJECT = ce;
				DEFAULT_FONT.moveTo(CONTROL_FONT);
			}
		synchronized(ScrFactory.getGUIEnviroment()) {
			// Opens a graphical standard window of 21 lines by 70 columns, resizable down to that
			// same minimum. The window is tied to `LM_ZOOM` and `CONTROL_FONT`, and its handle is
			// stored in `HWIN`. Its events run sections 8 to 8, which `perform` maps to `WIN_EVT`,
			// with details in `EVENT_STATUS`.
			ScrFactory.getGUIDisplayWindow("STANDARD").setGraphical(true).setSize(NUM_21.theValue.floatValue(), NUM_70.theValue.floatValue()).setAtColumn(NUM_65.theValue.floatValue()).setAtLine(NUM_2.theValue.floatValue()).setTitle(WIN_TITLE).setTitlePosition(2).setBackLow(true).setEventProc(this,8,8,EVENT_STATUS).setControlFont(CONTROL_FONT).setResizable(true).setMinSize(NUM_70).setMinLines(NUM_21).setLayoutManager(LM_ZOOM).setHandle(HWIN).endDisplay();
		}
		ScrFactory.getGUIEnviroment().acceptFromTerminalInfo(TERMINAL_ABILITIES);
		// Continues only when the terminal flag at offset 34 equals "Y". Otherwise it shows the
		// message, destroys the window and goes back before `MASK` is ever displayed.
		if (TERMINAL_APP_SERVER.compareTo(VAL_Y) != 0) {
			ScrFactory.getGUIMessageBox().setText("This sample works only in Application Server environment").setIcon(NUM_2).setAcceptTimeout(null).isCp(false).show(null);
			ScrFactory.getGUIEnviroment().destroy(HWIN);
			throw GobackException.go;
		}
		ScrFactory.getGUIEnviroment().display(MASK).endDisplay();
		// The three tab captions are added in the same order as the page values 1, 2 and 3 used by
		// the controls on each page.
		ScrFactory.getGUIEnviroment().modifyControl(TB_AS).modifyProp("TAB-TO-ADD", TAB_MY_CLIENT).modifyProp("TAB-TO-ADD", TAB_USERS).modifyProp("TAB-TO-ADD", TAB_LOCKS).endModify();
		// Row 1 of each grid receives its column headings cell by cell: ten for `GD_CLIENT`, then
		// five for `GD_LOCK`. Data rows are appended later with RECORD-TO-ADD.
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			1
		})).modifyProp("CELL-DATA", HDR_TID).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			2
		})).modifyProp("CELL-DATA", HDR_ADMIN).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			3
		})).modifyProp("CELL-DATA", HDR_USER_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			4
		})).modifyProp("CELL-DATA", HDR_ADDRESS).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			5
		})).modifyProp("CELL-DATA", HDR_MACHINE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			6
		})).modifyProp("CELL-DATA", HDR_PROGRAM).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			7
		})).modifyProp("CELL-DATA", HDR_TYPE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			8
		})).modifyProp("CELL-DATA", HDR_LOGON_DATE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			9
		})).modifyProp("CELL-DATA", HDR_TIME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT.at(new int[]{
			1,
			10
		})).modifyProp("CELL-DATA", HDR_CUST_INFO).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK.at(new int[]{
			1,
			1
		})).modifyProp("CELL-DATA", HDR_TID).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK.at(new int[]{
			1,
			2
		})).modifyProp("CELL-DATA", HDR_FILE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK.at(new int[]{
			1,
			3
		})).modifyProp("CELL-DATA", HDR_OPEN_MODE).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK.at(new int[]{
			1,
			4
		})).modifyProp("CELL-DATA", HDR_USER_NAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK.at(new int[]{
			1,
			5
		})).modifyProp("CELL-DATA", HDR_PROGRAM).endModify();
		// Initial load: fills the page-1 labels and both grids before the first accept.
		GET_INFO();
		// The loop runs until Exit has set `CRT_STATUS` to 27 or `WIN_EVT` has set `CLOSE_WIN` to
		// 1. Both are tested only after the current accept has returned.
		while (CRT_STATUS.theValue.lnUnscValue != NUM_27.theValue.lnUnscValue && CLOSE_WIN.theValue.lnUnscValue != NUM_1.theValue.lnUnscValue) {
			try {
				CobolRecordAccept recordAccept = null;
				ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
				do {
					// Accepts on `MASK` with no timeout and repeats until the runtime reports the
					// accept as finished. Each time the event action for `EVENT_STATUS` is not 2,
					// the accept is answered and its exception is handled before the next check.
					recordAccept = CobolGUIEnvironment.manageAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, null, MASK, true, null, recordAccept, false), true, false);
					if ((ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(EVENT_STATUS, recordAccept) != 2))  {
						ScrFactory.getGUIEnviroment().responseAccept(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept);
						ScrFactory.getGUIEnviroment().manageAcceptException(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true);
					}
				} while (!(ScrFactory.getGUIEnviroment().isAcceptTerminated(CRT_STATUS, SCREEN_CONTROL, EVENT_STATUS, null, recordAccept, true)));
			} catch (AcceptException ae) {
				// An `AcceptException` is kept, and control still falls to the dispatch below with
				// whatever value `CRT_STATUS` holds.
				EXCEPTION_OBJECT = ae;
			}
			// Runs the action for the button whose exception value ended the accept. Any other
			// status, including 27, does nothing here.
			switch (CRT_STATUS.toint()) {
			case 101:
				GET_USERS_LIST();
				break;
			case 102:
				SEND_MESSAGE_LOOP();
				break;
			case 201:
				GET_LOCKS_LIST();
				break;
			default:
				break;
			}
			// Writes 4 into the first byte of `SCREEN_CONTROL` before the next accept begins.
			ACCEPT_CONTROL.set(4L);
		}
		// Releases the screen, then the window, then the font handle, before going back to the
		// caller.
		ScrFactory.getGUIEnviroment().destroy(MASK);
		ScrFactory.getGUIEnviroment().destroy(HWIN);
		ScrFactory.getGUIEnviroment().destroy(CONTROL_FONT);
		throw GobackException.go;
	}

	/**
	 * Fills page 1 from the runtime's data on this session, then refreshes both grids. A runtime
	 * routine that cannot be called is rethrown as a `WrapperException`.
	 */
	private final int GET_INFO() throws GotoException {
		try { 
			((CobolVar) Factory.call("A$GETTHREAD",null,null)).moveTo(TH_ID);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// The thread id is shown before A$CURRENT-USER runs, because that call also receives
		// `TH_ID` by reference.
		ScrFactory.getGUIEnviroment().modifyControl(LB_TID).modifyTitle(TH_ID).endModify();
		try { 
				RETURN_CODE.set((Object) Factory.call("A$CURRENT-USER",null,new CobolVar[]{
					USR_ID.byRef(),
					USR_NAME.byRef(),
					USR_ADDR.byRef(),
					USR_PCNAME.byRef(),
					TH_ID.byRef(),
					USR_PROG.byRef(),
					USR_TYPE.byRef(),
					USR_LOGON_TIME.byRef(),
					USR_CUST_INFO.byRef()
				}));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		ScrFactory.getGUIEnviroment().modifyControl(LB_UNAME).modifyTitle(USR_NAME).endModify();
		// User id zero is shown as "Yes" in the Admin label; any other id as "No".
		if (USR_ID.tolong() == NUM_0.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LB_ADMIN).modifyTitle(VAL_YES).endModify();
		}
		else {
			ScrFactory.getGUIEnviroment().modifyControl(LB_ADMIN).modifyTitle(VAL_NO).endModify();
		}
		ScrFactory.getGUIEnviroment().modifyControl(LB_UADDR).modifyTitle(USR_ADDR).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LB_UCOMP).modifyTitle(USR_PCNAME).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LB_UPROG).modifyTitle(USR_PROG).endModify();
		// Type codes 0 to 3 choose the caption for `LB_TYPE`. The separate-JVM variants use the
		// longer titles, unlike the short starred names in the users grid.
		switch (USR_TYPE.toint()) {
		case 0:
			ScrFactory.getGUIEnviroment().modifyControl(LB_TYPE).modifyTitle(VAL_THIN).endModify();
			break;
		case 1:
			ScrFactory.getGUIEnviroment().modifyControl(LB_TYPE).modifyTitle(VAL_WEBCLIENT).endModify();
			break;
		case 2:
			ScrFactory.getGUIEnviroment().modifyControl(LB_TYPE).modifyTitle(THIN_JVM_TITLE).endModify();
			break;
		case 3:
			ScrFactory.getGUIEnviroment().modifyControl(LB_TYPE).modifyTitle(WEBCLIENT_JVM_TITLE).endModify();
			break;
		default:
			break;
		}

		// Builds the logon text from the five sub-fields with no delimiters, so each field is
		// copied whole. Year (4) + month (2) + day (2) + " - " (3) + hour (2) + ":" (1) + minutes
		// (2) gives 16 characters.
		WRK_LOGON.defaultInitialize();
		WRK_LOGON.stringByte(new CobolVar[]{
			USR_LOGON_AAAA,
			USR_LOGON_MM,
			USR_LOGON_DD,
			DASH_SEP,
			USR_LOGON_HH,
			COLON,
			USR_LOGON_MINUTES
		}, new CobolVar[]{
			null,
			null,
			null,
			null,
			null,
			null,
			null
		}, new boolean[]{
			false,
			false,
			false,
			false,
			false,
			false,
			false
		}, null, false);
		ScrFactory.getGUIEnviroment().modifyControl(LB_LOGON_TIME).modifyTitle(WRK_LOGON).endModify();
		ScrFactory.getGUIEnviroment().modifyControl(LB_CUST_INFO).modifyTitle(USR_CUST_INFO).endModify();
		// Both grids are rebuilt here, which is how the initial call from `MAIN` fills pages 2 and
		// 3.
		GET_USERS_LIST();
		GET_LOCKS_LIST();
		return 0;
	}

	/**
	 * Rebuilds `GD_CLIENT` with the runtime's user list: open with opcode 1, fetch with opcode 2
	 * until it returns 0, then close with opcode 3. Each fetched user becomes one `REC_GRID_USER`
	 * row. The count label and footnote are refreshed at the end.
	 */
	private final int GET_USERS_LIST() throws GotoException {
		// Clears the grid's data rows before listing, so a refresh never keeps stale rows.
		ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT).modifyProp("RESET-GRID", NUM_3).endModify();
		V_NOTE.setAllZero();
		try { 
			((CobolVar) Factory.call("A$LIST-USERS",null,new Object[]{
				NUM_1.byVal()
			})).moveTo(USRLIST);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// A handle below 1 means the list could not be opened. The error text replaces the count,
		// and the routine returns before `LB_NOTE` is refreshed.
		if (USRLIST.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LB_UCOUNT).modifyTitle(MSG_USER_COUNT_ERR).endModify();
			return 0;
		}
		USR_COUNT.setZero();
		// endless loop, left by the break when no more users are returned
		while (NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue) {
			try { 
					RETURN_CODE.set((Object) Factory.call("A$LIST-USERS",null,new Object[]{
						NUM_2.byVal(),
						USRLIST.byRef(),
						USR_ID.byRef(),
						USR_NAME.byRef(),
						USR_ADDR.byRef(),
						USR_PCNAME.byRef(),
						USR_TID.byRef(),
						USR_PROG.byRef(),
						USR_TYPE.byRef(),
						USR_LOGON_TIME.byRef(),
						USR_CUST_INFO.byRef()
					}));
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
			// A return code of 0 from opcode 2 means no more users, and leaves the loop before
			// anything is added.
			if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
				break;
			}
			USR_COUNT.addToMe(1L);
			if (USR_ID.tolong() == NUM_0.theValue.lnUnscValue) {
				// Writes the 3-byte Admin text into bytes 32–34 of the row buffer; "Yes" and "No"
				// are chosen as in `GET_INFO`.
				Factory.cp(VAL_YES.getMemory(), RGU_ID.getMemory(), 32, 3);
			}
			else {
				Factory.cp(VAL_NO.getMemory(), RGU_ID.getMemory(), 32, 3);
			}
			// Raw byte copies between fields of equal length: each 32-byte source lands at its
			// slot offset inside the 248-byte `REC_GRID_USER` buffer.
			System.arraycopy(USR_NAME.getMemory(), 0, RGU_NAME.getMemory(), 35, 32);
			System.arraycopy(USR_ADDR.getMemory(), 0, RGU_ADDR.getMemory(), 67, 32);
			System.arraycopy(USR_PCNAME.getMemory(), 0, RGU_PCNAME.getMemory(), 99, 32);
			System.arraycopy(USR_TID.getMemory(), 0, RGU_TID.getMemory(), 0, 32);
			System.arraycopy(USR_PROG.getMemory(), 0, RGU_PROG.getMemory(), 131, 32);
			// Writes the short type name into bytes 163–194. Codes 2 and 3 get a starred name and
			// set `V_NOTE`, so the footnote becomes visible once the listing ends.
			switch (USR_TYPE.toint()) {
			case 0:
				Factory.cp(VAL_THIN.getMemory(), RGU_TYPE.getMemory(), 163, 32);
				break;
			case 1:
				Factory.cp(VAL_WEB.getMemory(), RGU_TYPE.getMemory(), 163, 32);
				break;
			case 2:
				Factory.cp(VAL_THIN_STAR.getMemory(), RGU_TYPE.getMemory(), 163, 32);
				V_NOTE.set(1L);
				break;
			case 3:
				Factory.cp(VAL_WEB_STAR.getMemory(), RGU_TYPE.getMemory(), 163, 32);
				V_NOTE.set(1L);
				break;
			default:
				break;
			}

			// Fills the date and time slots from the logon sub-fields just returned by opcode 2.
			// It has to run after that call and before the row is added.
			FORMAT_LOGON_DATE();
			System.arraycopy(USR_CUST_INFO.getMemory(), 0, RGU_CUST_INFO.getMemory(), 208, 40);
			// Appends the assembled row. The row buffer is reused for the next user.
			ScrFactory.getGUIEnviroment().modifyControl(GD_CLIENT).modifyProp("RECORD-TO-ADD", REC_GRID_USER).endModify();
		}
		// Closes the list opened with opcode 1, passing the same handle.
		try { 
				RETURN_CODE.set((Object) Factory.call("A$LIST-USERS",null,new Object[]{
					NUM_3.byVal(),
					USRLIST.byRef()
				}));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		ScrFactory.getGUIEnviroment().modifyControl(LB_UCOUNT).modifyTitle(USR_COUNT).endModify();
		// Shows `LB_NOTE` only when at least one listed client had type 2 or 3.
		ScrFactory.getGUIEnviroment().modifyControl(LB_NOTE).modifyVisible(V_NOTE).endModify();
		return 0;
	}

	/**
	 * Sends the message to each row selected in `GD_CLIENT`. An empty selection shows a prompt
	 * instead.
	 */
	private final int SEND_MESSAGE_LOOP() throws GotoException {
		ScrFactory.getGUIEnviroment().inquireControl(GD_CLIENT).getProp("ROWS-SELECTED", WRK_SELECTION).endInquire();
		if (WRK_SELECTION.compareTo(SPACES) != 0) {
			try { 
					// Left-justifies the selection list so the first row number sits at position
					// 1, where the UNSTRING starts.
					RETURN_CODE.set((Object) Factory.call("C$JUSTIFY",null,new Object[]{
						WRK_SELECTION.byRef(),
						VAL_L.byVal()
					}));
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
			// The UNSTRING starts at position 1 and advances UNSTRING-POINTER past each row number
			// and its delimiter. The loop sends one message per number and stops once the pointer
			// passes WRK-SIZE, the list length.
			UNSTRING_POINTER.set(1L);
			WRK_SIZE.set(WRK_SELECTION.length());
			do {
				if (NUM_1.theValue.lnUnscValue == NUM_2.theValue.lnUnscValue) {
					break;
				}
				// Splits out the next space-delimited row number into `WRK_ROW`. For example, if
				// `WRK_SELECTION` holds "3 5" and `WRK_SIZE` is 3, the first pass yields row 3
				// with the pointer at 3. The second pass yields row 5 with the pointer at 4, and 4
				// > 3 ends the loop.
				WRK_SELECTION.unstringByte(new CobolVar[]{
					SPACES
				}, new boolean[]{
					false
				}, new CobolVar[]{
					WRK_ROW
				}, new CobolVar[]{
					null
				}, new NumericVar[]{
					null
				}, UNSTRING_POINTER, null, false);
				// Sends to the row number just extracted. `SEND_MESSAGE` reads that row back from
				// the grid itself.
				SEND_MESSAGE();
			} while (UNSTRING_POINTER.theValue.lnUnscValue <= WRK_SIZE.theValue.lnUnscValue);
		}
		else {
			ScrFactory.getGUIMessageBox().setText("Select one or more clients" + NEWLINE + "before send message").setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	/**
	 * Reads the grid row `WRK_ROW` back into `REC_GRID_USER` and sends a message to the thread id
	 * stored in it. Return codes -1, -2 and -3 each show a message box; any other value shows
	 * nothing.
	 */
	private final int SEND_MESSAGE() throws GotoException {
		// Overwrites the shared row buffer with the selected row. `RGU_TID` and `RGU_TYPE` below
		// therefore describe the recipient, not the last user listed.
		ScrFactory.getGUIEnviroment().inquireControl(GD_CLIENT.at((int)WRK_ROW.theValue.lnUnscValue)).getProp("RECORD-DATA", REC_GRID_USER).endInquire();
		// Converts the 32-byte text TID into the 5-digit numeric `WRK_TID` passed to
		// A$SEND_MESSAGE.
		RGU_TID.moveConv(WRK_TID);
		WRK_MESSAGE.defaultInitialize();
		TH_ID.moveTo(TH_ID_ED);
		// The message ends with this session's own thread id. For example, `TH_ID` 7 is edited to
		// "    7", trimmed to "7" and appended after `MSG_PREFIX`.
		WRK_MESSAGE.stringByte(new CobolVar[]{
			MSG_PREFIX,
			Functions.trim(TH_ID_ED)
		}, new CobolVar[]{
			null,
			null
		}, new boolean[]{
			false,
			false
		}, null, false);
		try { 
			((CobolVar) Factory.call("A$SEND_MESSAGE",null,new CobolVar[]{
				WRK_TID.byRef(),
				WRK_MESSAGE.byRef()
			})).moveTo(RETURN_CODE);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		if ((RETURN_CODE.num().compareTo(NUM_NEG_1.theValue) == 0)) {
			ScrFactory.getGUIMessageBox().setText("TID " + WRK_TID + NEWLINE + "Wrong number of parameters").setAcceptTimeout(null).isCp(false).show(null);
		}
		else if ((RETURN_CODE.num().compareTo(NUM_NEG_2.theValue) == 0)) {
			// Compares only the first `VAL_THIN_STAR.length()` bytes of the type slot. A row typed
			// "Thin*" gets the separate-JVM explanation, while "Web*" and all other types get the
			// plain not-found text.
			if (Factory.cmp(RGU_TYPE.getMemory(), 163, 32, VAL_THIN_STAR.getMemory(), 0, VAL_THIN_STAR.length()) == 0) {
				ScrFactory.getGUIMessageBox().setText("TID " + WRK_TID + NEWLINE + "Client specified not found or is running in a in separate JVM").setAcceptTimeout(null).isCp(false).show(null);
			}
			else {
				ScrFactory.getGUIMessageBox().setText("TID " + WRK_TID + NEWLINE + "Client specified not found ").setAcceptTimeout(null).isCp(false).show(null);
			}
		}
		else if ((RETURN_CODE.num().compareTo(NUM_NEG_3.theValue) == 0)) {
			ScrFactory.getGUIMessageBox().setText("TID " + WRK_TID + NEWLINE + "Communication error sending the message to the client").setAcceptTimeout(null).isCp(false).show(null);
		}
		return 0;
	}

	/**
	 * Fills the date and time slots of `REC_GRID_USER` from the `USR_LOGON_*` sub-fields, which
	 * must already hold the current user's stamp. The date slot receives year, month and day as 8
	 * digits. The time slot receives hour, ":" and minutes, 5 characters in all.
	 */
	private final int FORMAT_LOGON_DATE() throws GotoException {
		RGU_LOGON_DATE.defaultInitialize();
		RGU_LOGON_DATE.stringByte(new CobolVar[]{
			USR_LOGON_AAAA,
			USR_LOGON_MM,
			USR_LOGON_DD
		}, new CobolVar[]{
			null,
			null,
			null
		}, new boolean[]{
			false,
			false,
			false
		}, null, false);
		RGU_LOGON_TIME.defaultInitialize();
		RGU_LOGON_TIME.stringByte(new CobolVar[]{
			USR_LOGON_HH,
			COLON,
			USR_LOGON_MINUTES
		}, new CobolVar[]{
			null,
			null,
			null
		}, new boolean[]{
			false,
			false,
			false
		}, null, false);
		return 0;
	}

	/**
	 * Rebuilds `GD_LOCK` with the runtime's lock list: open with opcode 1, fetch with opcode 2
	 * until it returns 0, then close with opcode 3. Each lock's owner is looked up with A$GET-USER
	 * to fill the name and program columns.
	 */
	private final int GET_LOCKS_LIST() throws GotoException {
		ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK).modifyProp("RESET-GRID", NUM_3).endModify();
		// The file name and TID are reset to their initial values before being passed by reference
		// to opcode 1.
		LOCK_FILENAME.defaultInitialize();
		LOCK_TID.defaultInitialize();
		try { 
			((CobolVar) Factory.call("A$LIST-LOCKS",null,new Object[]{
				NUM_1.byVal(),
				null,
				LOCK_FILENAME.byRef(),
				LOCK_TID.byRef()
			})).moveTo(LOCKLIST);
		} catch (CallOverflowException ce) {
			throw new WrapperException(ce);
		}
		// A handle below 1 makes the count label show `MSG_LOCK_MGR`, and the routine returns with
		// the grid left empty.
		if (LOCKLIST.tolong() < NUM_1.theValue.lnUnscValue) {
			ScrFactory.getGUIEnviroment().modifyControl(LB_LCOUNT).modifyTitle(MSG_LOCK_MGR).endModify();
			return 0;
		}
		LOCK_COUNT.setZero();
		// endless loop, left by the break when no more locks are returned
		while (NUM_1.theValue.lnUnscValue != NUM_2.theValue.lnUnscValue) {
			try { 
					RETURN_CODE.set((Object) Factory.call("A$LIST-LOCKS",null,new Object[]{
						NUM_2.byVal(),
						LOCKLIST.byRef(),
						LOCK_FILENAME.byRef(),
						LOCK_TID.byRef(),
						LOCK_OPEN_MODE.byRef(),
						LOCK_MODE.byRef(),
						LOCK_KEY_VAL.byRef(),
						LOCK_KEY_LEN.byRef()
					}));
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
			// A return code of 0 from opcode 2 means no more locks, and leaves the loop.
			if (RETURN_CODE.tolong() == NUM_0.theValue.lnUnscValue) {
				break;
			}
			LOCK_COUNT.addToMe(1L);
			try { 
					// Fetches the owner's user data by thread id into the shared `USR_*` fields,
					// which the users listing also overwrites. The page-1 labels were already
					// drawn, so they stay unchanged.
					RETURN_CODE.set((Object) Factory.call("A$GET-USER",null,new CobolVar[]{
						LOCK_TID.byRef(),
						USR_ID.byRef(),
						USR_NAME.byRef(),
						USR_ADDR.byRef(),
						USR_PCNAME.byRef(),
						USR_PROG.byRef()
					}));
				} catch (CallOverflowException ce) {
					throw new WrapperException(ce);
				}
			// Edits the owner TID into the `Z(5)` slot at offset 0, so leading zeros are shown as
			// spaces.
			LOCK_TID.moveTo(RGL_TID);
			System.arraycopy(LOCK_FILENAME.getMemory(), 0, RGL_FILENAME.getMemory(), 5, 50);
			// Maps the open-mode code to its name in bytes 55–74. Codes other than 1, 2, 3, 6 and
			// 8 leave that slot as the previous row left it.
			switch (LOCK_OPEN_MODE.toint()) {
			case 1:
				Factory.cp(OPEN_INPUT.getMemory(), RGL_OPEN_MODE.getMemory(), 55, 20);
				break;
			case 2:
				Factory.cp(VAL_OUTPUT.getMemory(), RGL_OPEN_MODE.getMemory(), 55, 20);
				break;
			case 3:
				Factory.cp(VAL_IO.getMemory(), RGL_OPEN_MODE.getMemory(), 55, 20);
				break;
			case 6:
				Factory.cp(VAL_EXTEND.getMemory(), RGL_OPEN_MODE.getMemory(), 55, 20);
				break;
			case 8:
				Factory.cp(VAL_TRANSACTION.getMemory(), RGL_OPEN_MODE.getMemory(), 55, 20);
				break;
			default:
				break;
			}
			// The owner name and program are copied raw from the 32-byte `USR_*` fields into bytes
			// 75–106 and 107–138.
			System.arraycopy(USR_NAME.getMemory(), 0, RGL_NAME.getMemory(), 75, 32);
			System.arraycopy(USR_PROG.getMemory(), 0, RGL_PROG.getMemory(), 107, 32);
			ScrFactory.getGUIEnviroment().modifyControl(GD_LOCK).modifyProp("RECORD-TO-ADD", REC_GRID_LOCK).endModify();
		}
		// Closes the lock list with the handle from opcode 1, then shows how many rows were added.
		try { 
				RETURN_CODE.set((Object) Factory.call("A$LIST-LOCKS",null,new Object[]{
					NUM_3.byVal(),
					LOCKLIST.byRef()
				}));
			} catch (CallOverflowException ce) {
				throw new WrapperException(ce);
			}
		ScrFactory.getGUIEnviroment().modifyControl(LB_LCOUNT).modifyTitle(LOCK_COUNT).endModify();
		return 0;
	}

	/**
	 * Event procedure run through `perform(8, 8)` for window events. Event type 1 sets
	 * `CLOSE_WIN`, and `MAIN`'s loop stops when it next tests its condition.
	 */
	private final int WIN_EVT() throws GotoException {
		if (EVENT_TYPE.tolong() == NUM_1.theValue.lnUnscValue) {
			CLOSE_WIN.set(1L);
		}
		return 0;
	}

}
