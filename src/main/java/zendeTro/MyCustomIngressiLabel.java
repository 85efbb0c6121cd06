/*
 * A Swing label that shows the state of one named input as a coloured icon. Callers set boolean
 * flags through the setters, then call aggiorna, which picks one of seven bundled images by a
 * fixed priority and scales it to the screen size measured in the constructor. Setting any of the
 * four alarm flags starts a shared java.util.Timer that runs TaskCambiaStato on this label every
 * 800 ms. Clearing the last alarm flag that is still set cancels that timer. Changing flags does
 * not redraw the label; aggiorna must be called afterwards.
 */
package zendeTro;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.Serializable;
import java.util.Timer;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;

public class MyCustomIngressiLabel extends JLabel implements Serializable {

    /**
     * Null while no alarm blink is running; the four alarm setters create it when it is null and
     * cancel it and reset it to null once all four alarm flags are false.
     */
    private Timer timerLampeggiaAllarme = null;

    /**
     * Actual screen height and width as integer percentages of the 1024 and 1280 reference sizes,
     * read once in the constructor and used by aggiorna for every icon.
     */
    int PercRiduzioneAltezza;
    int PercRiduzioneLarghezza;

    public MyCustomIngressiLabel(String nome) {
        super();
        Nome = nome;
        // reference resolution used to scale the icons to the current screen
        int W = 1280;
        int H = 1024;
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int height = screenSize.height;
        int width = screenSize.width;
        // Integer division truncates: a 1920x1080 screen gives 108000/1024 = 105 for height and
        // 192000/1280 = 150 for width.
        PercRiduzioneAltezza = (int) (height * 100 / H);
        PercRiduzioneLarghezza = (int) (width * 100 / W);
    }

    public String getNome() {
        return Nome;
    }

    /**
     * Overrides Component.setName and getName to read and write the separate ID field, so the
     * component's own name property is not used; getName returns null until setName is called.
     */
    public void setName(String id) {
        ID = id;
    }

    public String getName() {
        return ID;
    }

    public Icon getIcona() {
        return this.getIcon();
    }

    public void setInserito(boolean nuovo) {
        inserito = nuovo;
    }

    public boolean getInserito() {
        return inserito;
    }

    public void setAperto(boolean nuovo) {
        aperto = nuovo;
    }

    public boolean getAperto() {
        return aperto;
    }

    public void setApertoTamper(boolean nuovo) {
        aperto_tamper = nuovo;
    }

    public boolean getApertoTamper() {
        return aperto_tamper;
    }

    public void setApertoMask(boolean nuovo) {
        aperto_mask = nuovo;
    }

    public boolean getApertoMask() {
        return aperto_mask;
    }

    public void setAllarme(boolean nuovo) {
        allarme = nuovo;
        if (allarme) {
            // One timer is shared by allarme, allarme_tamper, allarme_mask and allarmeMancataRisposta. It is
            // created only if none is running, so setting a second flag does not add a second
            // schedule.
            if (timerLampeggiaAllarme == null) {
                timerLampeggiaAllarme = new Timer();
                timerLampeggiaAllarme.schedule(new TaskCambiaStato((MyCustomIngressiLabel) this), 0, 800);
            }
        } else
            if (!allarme_tamper & !allarme_mask & !allarmeMancataRisposta) {
                try {
                    timerLampeggiaAllarme.cancel();
                    timerLampeggiaAllarme = null;
                } catch (Exception e) {
                }
            }

    }

    public boolean getAllarme() {
        return allarme;
    }

    /**
     * Same shared-timer rule as setAllarme, with allarme_tamper as the flag being changed and the
     * other three checked before cancelling.
     */
    public void setAllarmeTamper(boolean nuovo) {
        allarme_tamper = nuovo;
        if (allarme_tamper) {
            if (timerLampeggiaAllarme == null) {
                timerLampeggiaAllarme = new Timer();
                timerLampeggiaAllarme.schedule(new TaskCambiaStato((MyCustomIngressiLabel) this), 0, 800);
            }
        } else
            if (!allarme & !allarme_mask & !allarmeMancataRisposta) {
                try {
                    timerLampeggiaAllarme.cancel();
                    timerLampeggiaAllarme = null;
                } catch (Exception e) {
                }
            }
    }

    public boolean getAllarmeTamper() {
        return allarme_tamper;
    }

    /**
     * Same shared-timer rule as setAllarme, applied to allarme_mask.
     */
    public void setAllarmeMask(boolean nuovo) {
        allarme_mask = nuovo;
        if (allarme_mask) {
            if (timerLampeggiaAllarme == null) {
                timerLampeggiaAllarme = new Timer();
                timerLampeggiaAllarme.schedule(new TaskCambiaStato((MyCustomIngressiLabel) this), 0, 800);
            }
        } else
            if (!allarme & !allarme_tamper & !allarmeMancataRisposta) {
                try {
                    timerLampeggiaAllarme.cancel();
                    timerLampeggiaAllarme = null;
                } catch (Exception e) {
                }
            }
    }

    public boolean getAllarmeMask() {
        return allarme_mask;
    }

    /**
     * Same shared-timer rule as setAllarme, applied to allarmeMancataRisposta; this is the fourth
     * flag that can keep the blink running.
     */
    public void setAllarmeMancataRisposta(boolean nuovo) {
        allarmeMancataRisposta = nuovo;
        if (allarmeMancataRisposta) {
            if (timerLampeggiaAllarme == null) {
                timerLampeggiaAllarme = new Timer();
                timerLampeggiaAllarme.schedule(new TaskCambiaStato((MyCustomIngressiLabel) this), 0, 800);
            }
        } else
            if (!allarme & !allarme_tamper & !allarme_mask) {
                try {
                    timerLampeggiaAllarme.cancel();
                    timerLampeggiaAllarme = null;
                } catch (Exception e) {
                }
            }
    }

    public boolean getAllarmeMancataRisposta() {
        return allarmeMancataRisposta;
    }

    public void setGuastoBatteria(boolean nuovo) {
        guastoBatteria = nuovo;
    }

    public boolean getGuastoBatteria() {
        return guastoBatteria;
    }

    public void setMemGuastoBatteria(boolean nuovo) {
        memGuastoBatteria = nuovo;
    }

    public boolean getMemGuastoBatteria() {
        return memGuastoBatteria;
    }

    public void setMemAllarme(boolean nuovo) {
        mem_allarme = nuovo;
    }

    public boolean getMemAllarme() {
        return mem_allarme;
    }

    public void setMemAllarmeTamper(boolean nuovo) {
        mem_allarme_tamper = nuovo;
    }

    public boolean getMemAllarmeTamper() {
        return mem_allarme_tamper;
    }

    public void setMemAllarmeMask(boolean nuovo) {
        mem_allarme_mask = nuovo;
    }

    public boolean getMemAllarmeMask() {
        return mem_allarme_mask;
    }

    public void setMemAllarmeMancataRisposta(boolean nuovo) {
        mem_allarmeMancataRisposta = nuovo;
    }

    public boolean getMemAllarmeMancataRisposta() {
        return mem_allarmeMancataRisposta;
    }

    public void setEscluso(boolean nuovo) {
        escluso = nuovo;
    }

    public boolean getEscluso() {
        return escluso;
    }

    public void setEsclusoTamper(boolean nuovo) {
        escluso_tamper = nuovo;
    }

    public boolean getEsclusoTamper() {
        return escluso_tamper;
    }

    public void setEsclusoMask(boolean nuovo) {
        escluso_mask = nuovo;
    }

    public boolean getEsclusoMask() {
        return escluso_mask;
    }

    /**
     * Uses the larger of the two percentages for both dimensions, so the aspect ratio is kept,
     * then subtracts 2 pixels. A 24x24 image at width 150 and height 105 becomes 24*150/100 - 2 =
     * 34 pixels square; at 100 it becomes 22. ImageIcon finishes loading the image before
     * returning, so getWidth and getHeight give real sizes here.
     */
    private ImageIcon resizeIcona(ImageIcon icon, int PercentualeRiduzioneLarghezza, int PercentualeRiduzioneAltezza) {
        Image img = icon.getImage();
        int riduci = 0;
        if (PercentualeRiduzioneLarghezza >= PercentualeRiduzioneAltezza) {
            riduci = PercentualeRiduzioneLarghezza;
        } else {
            riduci = PercentualeRiduzioneAltezza;
        }

        int NEW_WIDTH = (int) (img.getWidth(this) * riduci / 100) - 2;
        int NEW_HEIGHT = (int) (img.getHeight(this) * riduci / 100) - 2;
        Image newimg = img.getScaledInstance(NEW_WIDTH, NEW_HEIGHT, java.awt.Image.SCALE_SMOOTH);
        ImageIcon iconNew = new ImageIcon(newimg);
        return iconNew;
    }

    /**
     * Loads and rescales all seven images on every call, even though only one is shown. The
     * branches below set exactly one icon, and the first matching group wins.
     */
    public void aggiorna() {
        ImageIcon disImage = new ImageIcon(getClass().getResource("/zendeTro/resources/verd_24.png"));
        disImage = resizeIcona(disImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        ImageIcon insImage = new ImageIcon(getClass().getResource("/zendeTro/resources/ross_24.png"));
        insImage = resizeIcona(insImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        ImageIcon apertoImage = new ImageIcon(getClass().getResource("/zendeTro/resources/giallo_24.png"));
        apertoImage = resizeIcona(apertoImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        ImageIcon apertoDisImage = new ImageIcon(getClass().getResource("/zendeTro/resources/giallo_24_aperto.png"));
        apertoDisImage = resizeIcona(apertoDisImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        ImageIcon allarmeImage = new ImageIcon(getClass().getResource("/zendeTro/resources/aranc_24.png"));
        allarmeImage = resizeIcona(allarmeImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        ImageIcon mem_allarmeImage = new ImageIcon(getClass().getResource("/zendeTro/resources/blu_24.png"));
        mem_allarmeImage = resizeIcona(mem_allarmeImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);
        ImageIcon esclusoImage = new ImageIcon(getClass().getResource("/zendeTro/resources/viola_24.png"));
        esclusoImage = resizeIcona(esclusoImage, PercRiduzioneLarghezza, PercRiduzioneAltezza);

        // Exclusion has the highest priority: any escluso flag shows the viola image, even while
        // an alarm is active.
        if (escluso || escluso_tamper || escluso_mask) {
            this.setIcon(esclusoImage);

        } else {
            // An active alarm of any of the four kinds shows the aranc image. These are the same
            // four flags that start the blink timer.
            if (allarme || allarme_tamper || allarme_mask || allarmeMancataRisposta) {
                this.setIcon(allarmeImage);

            } else {
                // A remembered alarm shows the blu image only when nothing is excluded and no
                // alarm is active.
                if (mem_allarme || mem_allarme_tamper || mem_allarme_mask || mem_allarmeMancataRisposta) {
                    this.setIcon(mem_allarmeImage);

                } else {
                    if (aperto || aperto_tamper || aperto_mask) {
                        // An open input shows one of two yellow images, and inserito decides
                        // which: giallo_24 when set, giallo_24_aperto when clear.
                        if (inserito) {
                            this.setIcon(apertoImage);
                        } else {
                            this.setIcon(apertoDisImage);
                        }

                    } else {
                        // A current or remembered battery fault reuses the aranc alarm image. It
                        // comes after the open check, so an open input hides the battery fault.
                        if (guastoBatteria || memGuastoBatteria) {
                            this.setIcon(allarmeImage);
                        } else {
                            // With no other flag set, inserito alone picks ross when set or verd
                            // when clear; a new label shows verd, since every flag starts false.
                            if (inserito) {
                                this.setIcon(insImage);
                            } else {
                                this.setIcon(disImage);
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Nome is fixed by the constructor and has no setter. ID is set only through setName.
     */
    private String Nome = "";
    private String ID;

    /**
     * Every flag starts false and is changed only by its own setter. None of these setters updates
     * the icon.
     */
    private boolean inserito = false;
    private boolean aperto = false;
    private boolean aperto_tamper = false;
    private boolean aperto_mask = false;
    private boolean allarme = false;
    private boolean allarme_tamper = false;
    private boolean allarme_mask = false;
    private boolean allarmeMancataRisposta = false;
    private boolean guastoBatteria = false;
    private boolean memGuastoBatteria = false;
    private boolean mem_allarme = false;
    private boolean mem_allarme_tamper = false;
    private boolean mem_allarme_mask = false;
    private boolean mem_allarmeMancataRisposta = false;
    private boolean escluso = false;
    private boolean escluso_tamper = false;
    private boolean escluso_mask = false;

}
