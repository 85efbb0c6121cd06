/*
 * Shows up to six labelled groups side by side in one row, each displaying a caller-supplied panel
 * inside a scroll pane, and hides any group whose supplied panel is empty. The constructor builds
 * the component tree through initComponents and then hides all six groups, so nothing appears
 * until an update method gets a panel with at least one child. Each update method follows the same
 * steps on its own pair of fields: an outer group panel that it shows or hides, and an inner
 * content panel whose single child it replaces. The groups sit in a horizontal BoxLayout row
 * framed by four fixed spacer strips, and every color, font and header text comes from the
 * application's resource map. Like any Swing code, the update methods are meant to run on the
 * event dispatch thread, and they do no hand-off themselves.
 */
package realTime;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Class MonitorIngressi.
 */
public class MonitorIngressi extends javax.swing.JPanel {

	/**
	 * Instantiates a new monitor ingressi.
	 */
	public MonitorIngressi() {
		// initComponents has to run first because it creates the panels the next lines hide; until
		// then those fields are null, and setVisible on them would throw NullPointerException.
		initComponents();
		// All six groups start hidden, and BoxLayout gives a hidden child zero size, so the row
		// stays blank until an update method is handed a panel with at least one child.
		this.InseritiPanel.setVisible(false);
		this.ApertiPanel.setVisible(false);
		this.AllarmePanel.setVisible(false);
		this.MemAllarmePanel.setVisible(false);
		this.EsclusiPanel.setVisible(false);
		this.AutoEsclusiPanel.setVisible(false);
	}

	/**
		 * Agggiorna il pannello ingressi inseriti/disinseriti
	 *
	 * @param aree l'area da rappresentare a schermo
	 */
	public void aggiornaPanelInsDis(JPanel aree) {

		// The group shows only when aree has at least one child. An empty panel hides the whole
		// group, header label included, and the else branch leaves the previous scroll pane
		// inside, just out of sight. A null aree throws NullPointerException here, before anything
		// on screen changes.
		if (aree.getComponentCount() != 0) {
			InseritiPanel.setVisible(true);
			// Drops the scroll pane added by the previous call, so the content panel holds at most
			// one child, always in its NORTH slot.
			this.ingressiInsDis.removeAll();
			// The size is read from the container's current bounds, before the new child changes
			// the layout. For a 300x120 container the scroll pane asks for 295x115. The row is
			// laid out first, so a group shown for the first time already has its bounds.
			this.statoIngressi.validate();
			Dimension dim = this.ingressiInsDis.getSize();
			// The scroll pane makes aree the view of its viewport. A Swing component has a single
			// parent, so passing the same panel on a later call moves it out of the scroll pane
			// that was just removed.
			JScrollPane scrollArea = new JScrollPane(aree);

			int x = (int) dim.width - 5;
			int y = (int) dim.height - 5;

			// In the NORTH slot BorderLayout stretches the child across the content panel's full
			// inner width and uses only its preferred height. The height y therefore decides how
			// tall the scroll area is, and any content of aree taller than that scrolls.
			scrollArea.setPreferredSize(new Dimension(x, y));
			// BorderLayout builds the content panel's own minimum size from its children's
			// minimums, so the group asks its row for at least this size plus the border.
			scrollArea.setMinimumSize(new Dimension(x, y));

			scrollArea.setBackground(new Color(255, 255, 255));
			// With no border of its own, the scroll pane sits inside the content panel's line
			// border from initComponents, which gives one frame rather than two.
			scrollArea.setBorder(null);
			scrollArea.setOpaque(false);
			scrollArea.setVisible(true);

			this.ingressiInsDis.add(scrollArea, BorderLayout.NORTH);

			// The children changed after the last layout, so revalidate schedules a new layout,
			// and repaint clears the pixels of the removed scroll pane.
			this.ingressiInsDis.revalidate();
			this.ingressiInsDis.repaint();
			// Every non-empty update pulls keyboard focus onto this content panel.
			this.ingressiInsDis.grabFocus();

		} else {
			InseritiPanel.setVisible(false);
		}
	}

	/**
	 * aggiorna il pannello ingressi aperti
	 *
	 * @param aree
	 *            l'area da rappresentare
	 */
	public void aggiornaPanelAperti(JPanel aree) {
		// Same steps as aggiornaPanelInsDis, for the ApertiPanel group and its ingressiAperti
		// content panel. Empty input hides the group and keeps the old content.
		if (aree.getComponentCount() != 0) {
			ApertiPanel.setVisible(true);
			this.ingressiAperti.removeAll();
			this.statoIngressi.validate();
			// ingressiAperti is the only content panel with a preferred size of its own (2x16),
			// but the value read here is its laid-out size, not that preference.
			Dimension dim = ingressiAperti.getSize();
			JScrollPane scrollArea = new JScrollPane(aree);

			int x = (int) dim.width - 5;
			int y = (int) dim.height - 5;

			scrollArea.setPreferredSize(new Dimension(x, y));
			scrollArea.setMinimumSize(new Dimension(x, y));

			scrollArea.setBackground(new Color(255, 255, 255));
			scrollArea.setBorder(null);
			scrollArea.setOpaque(false);
			scrollArea.setVisible(true);

			this.ingressiAperti.add(scrollArea, BorderLayout.NORTH);

			this.ingressiAperti.revalidate();
			this.ingressiAperti.repaint();
			this.ingressiAperti.grabFocus();
			// Only this update method also revalidates and repaints the outer group panel, so its
			// header label and content are laid out again together.
			this.ApertiPanel.revalidate();
			this.ApertiPanel.repaint();
		} else {
			ApertiPanel.setVisible(false);
		}
	}

	/**
	 * aggiorna il pannello ingressi allarme.
	 *
	 * @param aree
	 *            l'area da rappresentare
	 */
	public void aggiornaPanelIngressiAllarme(JPanel aree) {

		// Same steps as aggiornaPanelInsDis, for AllarmePanel and its content panel
		// ingressiAllarme.
		if (aree.getComponentCount() != 0) {
			AllarmePanel.setVisible(true);
			this.ingressiAllarme.removeAll();
			this.statoIngressi.validate();
			// The size read here is the CENTER region BorderLayout gave inside the group, which is
			// the group's size minus the header label above it and the border.
			Dimension dim = ingressiAllarme.getSize();
			JScrollPane scrollArea = new JScrollPane(aree);

			int x = (int) dim.width - 5;
			int y = (int) dim.height - 5;

			scrollArea.setPreferredSize(new Dimension(x, y));
			scrollArea.setMinimumSize(new Dimension(x, y));

			scrollArea.setBackground(new Color(255, 255, 255));
			scrollArea.setBorder(null);
			scrollArea.setOpaque(false);
			scrollArea.setVisible(true);

			this.ingressiAllarme.add(scrollArea, BorderLayout.NORTH);

			this.ingressiAllarme.revalidate();
			this.ingressiAllarme.repaint();
			this.ingressiAllarme.grabFocus();
		} else {
			AllarmePanel.setVisible(false);
			}
	}

	/**
	 * Agggiorna il pannello ingressi in memoria allarme
	 *
	 * @param aree
	 *            l'area da rappresentare
	 */
	public void aggiornaPanelIngressiMemAllarme(JPanel aree) {
		// Same steps as aggiornaPanelInsDis, for MemAllarmePanel and its content panel
		// ingressiMemAllarme.
		if (aree.getComponentCount() != 0) {
			MemAllarmePanel.setVisible(true);
			this.ingressiMemAllarme.removeAll();
			this.statoIngressi.validate();
			Dimension dim = ingressiMemAllarme.getSize();
			JScrollPane scrollArea = new JScrollPane(aree);

			int x = (int) dim.width - 5;
			int y = (int) dim.height - 5;

			scrollArea.setPreferredSize(new Dimension(x, y));
			scrollArea.setMinimumSize(new Dimension(x, y));

			scrollArea.setBackground(new Color(255, 255, 255));
			scrollArea.setBorder(null);
			scrollArea.setOpaque(false);
			scrollArea.setVisible(true);

			this.ingressiMemAllarme.add(scrollArea, BorderLayout.NORTH);

			this.ingressiMemAllarme.revalidate();
			this.ingressiMemAllarme.repaint();
			this.ingressiMemAllarme.grabFocus();
		} else {
			MemAllarmePanel.setVisible(false);
			}
	}

	/**
	 * Agggiorna il pannello ingressi_esclusi.
	 *
	 * @param aree
	 *            l'area da rappresentare
	 */
	public void aggiornaPanelIngressiEsclusi(JPanel aree) {

		// Same steps as aggiornaPanelInsDis, for EsclusiPanel and its content panel
		// ingressiEsclusi.
		if (aree.getComponentCount() != 0) {
			EsclusiPanel.setVisible(true);
			this.ingressiEsclusi.removeAll();
			this.statoIngressi.validate();
			Dimension dim = ingressiEsclusi.getSize();
			JScrollPane scrollArea = new JScrollPane(aree);

			int x = (int) dim.width - 5;
			int y = (int) dim.height - 5;

			scrollArea.setPreferredSize(new Dimension(x, y));
			scrollArea.setMinimumSize(new Dimension(x, y));

			scrollArea.setBackground(new Color(255, 255, 255));
			scrollArea.setBorder(null);
			scrollArea.setOpaque(false);
			scrollArea.setVisible(true);

			this.ingressiEsclusi.add(scrollArea, BorderLayout.NORTH);

			this.ingressiEsclusi.revalidate();
			this.ingressiEsclusi.repaint();
			this.ingressiEsclusi.grabFocus();
		} else {
			EsclusiPanel.setVisible(false);
			}
	}

	/**
	 * Agggiorna il pannello ingressi_autoesclusi
	 *
	 * @param aree
	 *            l'area da rappresentare
	 */
	public void aggiornaPanelIngressiAutoEsclusi(JPanel aree) {
		// Same steps as aggiornaPanelInsDis, for AutoEsclusiPanel and ingressiAutoEsclusi. Each of
		// the six update methods touches only its own pair of fields plus the shared row, so they
		// can be called in any order.
		if (aree.getComponentCount() != 0) {
			AutoEsclusiPanel.setVisible(true);
			this.ingressiAutoEsclusi.removeAll();
			this.statoIngressi.validate();
			Dimension dim = ingressiAutoEsclusi.getSize();
			JScrollPane scrollArea = new JScrollPane(aree);

			int x = (int) dim.width - 5;
			int y = (int) dim.height - 5;

			scrollArea.setPreferredSize(new Dimension(x, y));
			scrollArea.setMinimumSize(new Dimension(x, y));

			scrollArea.setBackground(new Color(255, 255, 255));
			scrollArea.setBorder(null);
			scrollArea.setOpaque(false);
			scrollArea.setVisible(true);

			this.ingressiAutoEsclusi.add(scrollArea, BorderLayout.NORTH);

			this.ingressiAutoEsclusi.revalidate();
			this.ingressiAutoEsclusi.repaint();
			this.ingressiAutoEsclusi.grabFocus();
		} else {
			AutoEsclusiPanel.setVisible(false);
			}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
	private void initComponents() {

        // Every component is created here before any configuration begins, so none of the add
        // calls below meets a null field.
        jPanel1 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        statoIngressi = new javax.swing.JPanel();
        InseritiPanel = new javax.swing.JPanel();
        ingressiInsDis = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        ApertiPanel = new javax.swing.JPanel();
        ingressiAperti = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        AllarmePanel = new javax.swing.JPanel();
        ingressiAllarme = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        MemAllarmePanel = new javax.swing.JPanel();
        ingressiMemAllarme = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        EsclusiPanel = new javax.swing.JPanel();
        ingressiEsclusi = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        AutoEsclusiPanel = new javax.swing.JPanel();
        ingressiAutoEsclusi = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jPanel11 = new javax.swing.JPanel();

        // Colors, fonts and label texts are looked up by the string keys below in the resource map
        // that ObreniaApp provides for this class.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(obrenia.ObreniaApp.class).getContext().getResourceMap(MonitorIngressi.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setName("Form"); // NOI18N
        // The form uses a BorderLayout: statoIngressi takes the CENTER, and four empty strips pad
        // it on the west, east, south and top.
        setLayout(new java.awt.BorderLayout());

        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        // As the WEST child, only the width 10 of this preference is used; BorderLayout stretches
        // its height to fill the middle band.
        jPanel1.setPreferredSize(new java.awt.Dimension(10, 45));
        jPanel1.setRequestFocusEnabled(false);

        // The GroupLayout holds a single gap and no children, so the panel shows only its
        // background color. The gap's minimum of 0 and maximum of Short.MAX_VALUE let it shrink or
        // stretch.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 130, Short.MAX_VALUE)
        );

        add(jPanel1, java.awt.BorderLayout.WEST);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // As the SOUTH child, only the height 5 is used, but the width 1102 still counts toward
        // the form's preferred width. BorderLayout takes the largest of the top width, the bottom
        // width, and west 10 plus center 1020 plus east 25 (which is 1055), so the form asks for
        // 1102.
        jPanel2.setPreferredSize(new java.awt.Dimension(1102, 5));

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1102, Short.MAX_VALUE)
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 5, Short.MAX_VALUE)
        );

        add(jPanel2, java.awt.BorderLayout.SOUTH);

        statoIngressi.setBackground(resourceMap.getColor("statoIngressi.background")); // NOI18N
        statoIngressi.setName("statoIngressi"); // NOI18N
        // The form's preferred height follows from this value: top 10, plus the tallest of west
        // 45, center 145 and east 45, plus bottom 5, gives 160.
        statoIngressi.setPreferredSize(new java.awt.Dimension(1020, 145));
        // LINE_AXIS lays the six groups out in one row, in the order they are added below. A
        // hidden group gets zero width, so the visible groups share the row between them.
        statoIngressi.setLayout(new javax.swing.BoxLayout(statoIngressi, javax.swing.BoxLayout.LINE_AXIS));

        InseritiPanel.setBackground(resourceMap.getColor("InseritiPanel.background")); // NOI18N
        InseritiPanel.setName("InseritiPanel"); // NOI18N
        // A preferred width of 0 reserves no width for the group, so its width comes only from the
        // row's spare space.
        InseritiPanel.setPreferredSize(new java.awt.Dimension(0, 18));
        InseritiPanel.setLayout(new java.awt.BorderLayout());

        ingressiInsDis.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
        // The content panel's background and line-border color come from these two keys, and all
        // six content panels read the same two keys.
        ingressiInsDis.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
        ingressiInsDis.setName("ingressiInsDis"); // NOI18N
        ingressiInsDis.setLayout(new java.awt.BorderLayout());
        InseritiPanel.add(ingressiInsDis, java.awt.BorderLayout.CENTER);

        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setPreferredSize(new java.awt.Dimension(180, 16));
        // GridLayout(1, 0) means one row with one column per child, so the two labels split this
        // header into equal halves.
        jPanel10.setLayout(new java.awt.GridLayout(1, 0));

        jLabel1.setBackground(resourceMap.getColor("jLabel1.background")); // NOI18N
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        // A JLabel paints its background only when it is opaque; without this line the resource
        // color set above would not show.
        jLabel1.setOpaque(true);
        jPanel10.add(jLabel1);

        jLabel7.setBackground(resourceMap.getColor("jLabel7.background")); // NOI18N
        jLabel7.setFont(resourceMap.getFont("jLabel7.font")); // NOI18N
        jLabel7.setForeground(resourceMap.getColor("jLabel7.foreground")); // NOI18N
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        jLabel7.setOpaque(true);
        jPanel10.add(jLabel7);

        // The header goes in PAGE_START, above the content panel in CENTER, and BorderLayout uses
        // only its preferred height.
        InseritiPanel.add(jPanel10, java.awt.BorderLayout.PAGE_START);

        statoIngressi.add(InseritiPanel);

        ApertiPanel.setBackground(resourceMap.getColor("ApertiPanel.background")); // NOI18N
        ApertiPanel.setName("ApertiPanel"); // NOI18N
        // This group asks for 32 pixels of height, while each of the other five asks for 18.
        ApertiPanel.setPreferredSize(new java.awt.Dimension(0, 32));
        ApertiPanel.setLayout(new java.awt.BorderLayout());

        // Reuses the ingressiInsDis keys instead of keys of its own, so changing those two
        // resource values restyles all six content panels at once.
        ingressiAperti.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
        ingressiAperti.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
        ingressiAperti.setName("ingressiAperti"); // NOI18N
        ingressiAperti.setPreferredSize(new java.awt.Dimension(2, 16));
        ingressiAperti.setLayout(new java.awt.BorderLayout());
        ApertiPanel.add(ingressiAperti, java.awt.BorderLayout.CENTER);

        jLabel2.setBackground(resourceMap.getColor("jLabel2.background")); // NOI18N
        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        jLabel2.setOpaque(true);
        // A width of 0 leaves the label's width to BorderLayout, which stretches PAGE_START
        // children across the group; only the height 16 takes effect.
        jLabel2.setPreferredSize(new java.awt.Dimension(0, 16));
        ApertiPanel.add(jLabel2, java.awt.BorderLayout.PAGE_START);

        statoIngressi.add(ApertiPanel);

        AllarmePanel.setBackground(resourceMap.getColor("AllarmePanel.background")); // NOI18N
        AllarmePanel.setName("AllarmePanel"); // NOI18N
        AllarmePanel.setPreferredSize(new java.awt.Dimension(0, 18));
        AllarmePanel.setLayout(new java.awt.BorderLayout());

        ingressiAllarme.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
        ingressiAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
        ingressiAllarme.setName("ingressiAllarme"); // NOI18N
        ingressiAllarme.setLayout(new java.awt.BorderLayout());
        AllarmePanel.add(ingressiAllarme, java.awt.BorderLayout.CENTER);

        jLabel3.setBackground(resourceMap.getColor("jLabel3.background")); // NOI18N
        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel3.foreground")); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        jLabel3.setOpaque(true);
        jLabel3.setPreferredSize(new java.awt.Dimension(0, 16));
        AllarmePanel.add(jLabel3, java.awt.BorderLayout.PAGE_START);

        statoIngressi.add(AllarmePanel);

        MemAllarmePanel.setBackground(resourceMap.getColor("MemAllarmePanel.background")); // NOI18N
        MemAllarmePanel.setName("MemAllarmePanel"); // NOI18N
        MemAllarmePanel.setPreferredSize(new java.awt.Dimension(0, 18));
        MemAllarmePanel.setLayout(new java.awt.BorderLayout());

        ingressiMemAllarme.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
        ingressiMemAllarme.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
        ingressiMemAllarme.setName("ingressiMemAllarme"); // NOI18N
        ingressiMemAllarme.setLayout(new java.awt.BorderLayout());
        MemAllarmePanel.add(ingressiMemAllarme, java.awt.BorderLayout.CENTER);

        jLabel4.setBackground(resourceMap.getColor("jLabel4.background")); // NOI18N
        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setForeground(resourceMap.getColor("jLabel4.foreground")); // NOI18N
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        jLabel4.setOpaque(true);
        jLabel4.setPreferredSize(new java.awt.Dimension(0, 16));
        MemAllarmePanel.add(jLabel4, java.awt.BorderLayout.PAGE_START);

        statoIngressi.add(MemAllarmePanel);

        EsclusiPanel.setBackground(resourceMap.getColor("EsclusiPanel.background")); // NOI18N
        EsclusiPanel.setName("EsclusiPanel"); // NOI18N
        EsclusiPanel.setPreferredSize(new java.awt.Dimension(0, 18));
        EsclusiPanel.setLayout(new java.awt.BorderLayout());

        ingressiEsclusi.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
        ingressiEsclusi.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
        ingressiEsclusi.setName("ingressiEsclusi"); // NOI18N
        ingressiEsclusi.setLayout(new java.awt.BorderLayout());
        EsclusiPanel.add(ingressiEsclusi, java.awt.BorderLayout.CENTER);

        jLabel5.setBackground(resourceMap.getColor("jLabel5.background")); // NOI18N
        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        jLabel5.setOpaque(true);
        jLabel5.setPreferredSize(new java.awt.Dimension(0, 16));
        EsclusiPanel.add(jLabel5, java.awt.BorderLayout.PAGE_START);

        statoIngressi.add(EsclusiPanel);

        AutoEsclusiPanel.setBackground(resourceMap.getColor("AutoEsclusiPanel.background")); // NOI18N
        AutoEsclusiPanel.setName("AutoEsclusiPanel"); // NOI18N
        AutoEsclusiPanel.setPreferredSize(new java.awt.Dimension(0, 18));
        AutoEsclusiPanel.setLayout(new java.awt.BorderLayout());

        ingressiAutoEsclusi.setBackground(resourceMap.getColor("ingressiInsDis.background")); // NOI18N
        ingressiAutoEsclusi.setBorder(javax.swing.BorderFactory.createLineBorder(resourceMap.getColor("ingressiInsDis.border.lineColor"))); // NOI18N
        ingressiAutoEsclusi.setName("ingressiAutoEsclusi"); // NOI18N
        ingressiAutoEsclusi.setLayout(new java.awt.BorderLayout());
        AutoEsclusiPanel.add(ingressiAutoEsclusi, java.awt.BorderLayout.CENTER);

        jLabel6.setBackground(resourceMap.getColor("jLabel6.background")); // NOI18N
        jLabel6.setFont(resourceMap.getFont("jLabel6.font")); // NOI18N
        jLabel6.setForeground(resourceMap.getColor("jLabel6.foreground")); // NOI18N
        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        jLabel6.setOpaque(true);
        jLabel6.setPreferredSize(new java.awt.Dimension(0, 16));
        AutoEsclusiPanel.add(jLabel6, java.awt.BorderLayout.PAGE_START);

        statoIngressi.add(AutoEsclusiPanel);

        // The CENTER child gets all the room the four strips leave, so the group row grows and
        // shrinks with the form.
        add(statoIngressi, java.awt.BorderLayout.CENTER);

        jPanel4.setBackground(resourceMap.getColor("jPanel4.background")); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        // As the EAST child, only the width 25 is used, which makes the right padding wider than
        // the 10-pixel strip on the left.
        jPanel4.setPreferredSize(new java.awt.Dimension(25, 45));

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 25, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 130, Short.MAX_VALUE)
        );

        add(jPanel4, java.awt.BorderLayout.EAST);

        jPanel11.setBackground(resourceMap.getColor("jPanel11.background")); // NOI18N
        jPanel11.setName("jPanel11"); // NOI18N
        // Same pattern as jPanel2, but on the top edge: the height 10 is used, and the width 1102
        // only feeds the form's preferred width.
        jPanel11.setPreferredSize(new java.awt.Dimension(1102, 10));

        javax.swing.GroupLayout jPanel11Layout = new javax.swing.GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1102, Short.MAX_VALUE)
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 10, Short.MAX_VALUE)
        );

        add(jPanel11, java.awt.BorderLayout.PAGE_START);
    }// </editor-fold>//GEN-END:initComponents


	// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel AllarmePanel;
    /**
     * These are the outer group panels. Each pairs a header label with a content panel and is the
     * unit that the update methods show or hide.
     */
    private javax.swing.JPanel ApertiPanel;
    private javax.swing.JPanel AutoEsclusiPanel;
    private javax.swing.JPanel EsclusiPanel;
    private javax.swing.JPanel InseritiPanel;
    private javax.swing.JPanel MemAllarmePanel;
    /**
     * These are the inner content panels. Each holds at most one scroll pane, which the matching
     * update method replaces on every non-empty call.
     */
    private javax.swing.JPanel ingressiAllarme;
    private javax.swing.JPanel ingressiAperti;
    private javax.swing.JPanel ingressiAutoEsclusi;
    private javax.swing.JPanel ingressiEsclusi;
    private javax.swing.JPanel ingressiInsDis;
    private javax.swing.JPanel ingressiMemAllarme;
    /**
     * Header labels whose text, font and colors come from the resource map; jLabel1 and jLabel7
     * together form the first group's header.
     */
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    /**
     * The padding strips and the first group's header row; none of them is touched after
     * initComponents.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    /**
     * The BoxLayout row holding all six groups; every update method lays it out before measuring
     * its own content panel.
     */
    private javax.swing.JPanel statoIngressi;
    // End of variables declaration//GEN-END:variables

}
